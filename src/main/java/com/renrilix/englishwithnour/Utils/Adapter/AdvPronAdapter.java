/*
 * Binds PronLesson entries to RecyclerView cards. Each bind loads the lesson image with Glide,
 * sets the image's colour filter by payment state and position, and shows the Arabic name. Each
 * holder's click listener sends its current adapter position to the LessonClickListener, which
 * maps it back to the same list. The list is kept by reference, so the caller's later changes show
 * only after it notifies this adapter.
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
import com.renrilix.englishwithnour.Data.POJO.PronLesson;
import com.renrilix.englishwithnour.R;
import com.renrilix.englishwithnour.Utils.LessonClickListener;

import java.util.List;

/**
 * Lists advanced pronunciation lessons in the shared lesson card layout and shows only the Arabic name as the title.
 */
public class AdvPronAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<PronLesson> list;
    private LessonClickListener lessonClickListener;
    private Activity context;
    private boolean isPayed;

    public AdvPronAdapter(Activity context, List<PronLesson> list, LessonClickListener lessonClickListener, boolean isPayed) {
        this.context = context;
        this.list = list;
        this.lessonClickListener = lessonClickListener;
        this.isPayed = isPayed;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to itself; the parent is
        // passed only so the layout's params resolve.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.lessons_recycler_item, viewGroup, false);
        return new LessonHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        LessonHolder lessonHolder = (LessonHolder) viewHolder;

        // An empty image URL falls back to the launcher icon; getLessonImage() must not be null,
        // since isEmpty() is called on it.
        if (!list.get(i).getLessonImage().isEmpty())
            Glide.with(context).load(list.get(i).getLessonImage()).centerCrop().into(lessonHolder.lessonImg);
        else
            Glide.with(context).load(R.drawable.ic_launcher).centerCrop().into(lessonHolder.lessonImg);

        // Without payment, positions 0 to 2 keep full colour and position 3 onward is drawn at
        // saturation 0.1, so the fourth lesson appears nearly gray.
        if (!isPayed && i > 2) {
            lessonHolder.lockImg.setVisibility(View.GONE);
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0.1f); //0 means grayscale
            ColorMatrixColorFilter cf = new ColorMatrixColorFilter(matrix);
            lessonHolder.lessonImg.setColorFilter(cf);
        } else {
            // Saturation is set back to 1 here because holders are recycled, and a holder that
            // last showed a gray item would otherwise keep that filter.
            lessonHolder.lockImg.setVisibility(View.GONE);
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(1);
            ColorMatrixColorFilter cf = new ColorMatrixColorFilter(matrix);
            lessonHolder.lessonImg.setColorFilter(cf);
        }

        lessonHolder.tvLessonTitle.setText(list.get(i).getArabicName());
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
                    // The position is read at tap time, so it follows moves in the list; while a
                    // layout change is pending it may be RecyclerView.NO_POSITION (-1), which is
                    // passed on as is.
                    lessonClickListener.onItemClicked(getAdapterPosition());
                }
            });

        }
    }
}
