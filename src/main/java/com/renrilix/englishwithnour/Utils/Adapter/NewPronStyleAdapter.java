/*
 * Shows one row per unit, taking the picture and name from the unit's first lesson. Rows use the
 * shared lesson layout and forward taps to the listener by adapter position. Every row is drawn in
 * full colour with the lock icon hidden; no position-based fading happens here.
 */
package com.renrilix.englishwithnour.Utils.Adapter;

import android.app.Activity;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renrilix.englishwithnour.Data.POJO.UnitWithLevels;
import com.renrilix.englishwithnour.R;
import com.renrilix.englishwithnour.Utils.LessonClickListener;

import java.util.List;

public class NewPronStyleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Each unit must hold at least one lesson, since binding reads getLessons().get(0). An empty
     * lesson list throws IndexOutOfBoundsException.
     */
    private List<UnitWithLevels> list;
    private LessonClickListener lessonClickListener;
    private Activity context;
    private boolean isPayed;

    public NewPronStyleAdapter(Activity context, List<UnitWithLevels> list, LessonClickListener lessonClickListener, boolean isPayed) {
        this.context = context;
        this.list = list;
        this.lessonClickListener = lessonClickListener;
        this.isPayed = isPayed;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.lessons_recycler_item, viewGroup, false);
        return new LessonHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Safe cast: LessonHolder is the only holder type created.
        LessonHolder lessonHolder = (LessonHolder) viewHolder;

        // The first lesson supplies the unit image. When that string is empty, the launcher icon
        // is shown instead.
        if (!list.get(position).getLessons().get(0).getUnit_image().isEmpty())
            Glide.with(context).load(list.get(position).getLessons().get(0).getUnit_image()).centerCrop().into(lessonHolder.lessonImg);
        else
            Glide.with(context).load(R.drawable.ic_launcher).centerCrop().into(lessonHolder.lessonImg);

        // The filter is set on every bind with saturation 1, so each row is shown in full colour
        // regardless of the paid flag.
        lessonHolder.lockImg.setVisibility(View.GONE);
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(1);
        ColorMatrixColorFilter cf = new ColorMatrixColorFilter(matrix);
        lessonHolder.lessonImg.setColorFilter(cf);


        // The title is the first lesson's unit name.
        lessonHolder.tvLessonTitle.setText(list.get(position).getLessons().get(0).getUnit_name());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    private class LessonHolder extends RecyclerView.ViewHolder {
        TextView tvLessonTitle;
        ImageView lessonImg, lockImg;

        LessonHolder(@NonNull View itemView) {
            super(itemView);
            tvLessonTitle = itemView.findViewById(R.id.lesson_title_hr);
            lessonImg = itemView.findViewById(R.id.lesson_image);
            lockImg = itemView.findViewById(R.id.locked);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener gets the unit's position in the list, or NO_POSITION (-1) if
                    // the row was just removed.
                    lessonClickListener.onItemClicked(getAdapterPosition());
                }
            });

        }
    }
}
