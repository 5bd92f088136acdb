/*
 * Binds pronunciation videos to recycled lesson rows, each with a thumbnail and a name. The number
 * of rows left unfaded for unpaid users is not fixed. It is two plus a free-try count read from a
 * Cached store that the constructor creates from the Activity. RecyclerView inflates rows through
 * onCreateViewHolder and fills them through onBindViewHolder, and taps reach the supplied listener
 * as adapter positions.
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
import com.renrilix.englishwithnour.Data.POJO.PronVideos;
import com.renrilix.englishwithnour.Data.Source.Local.Cached;
import com.renrilix.englishwithnour.R;
import com.renrilix.englishwithnour.Utils.LessonClickListener;

import java.util.List;

public class LessonsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Referenced, not copied; the caller notifies the adapter after changing it.
     */
    private List<PronVideos> list;
    private LessonClickListener lessonClickListener;
    private Activity context;
    /**
     * Created once per adapter, but getFreeTries is called again on every bind. This lets the
     * threshold follow the count at the moment each row is bound.
     */
    private Cached cached;
    private boolean isPayed;

    public LessonsAdapter(Activity context, List<PronVideos> list, LessonClickListener lessonClickListener, boolean isPayed) {
        this.context = context;
        this.list = list;
        this.lessonClickListener = lessonClickListener;
        this.isPayed = isPayed;
        this.cached = new Cached(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.lessons_recycler_item, viewGroup, false);
        return new LessonHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Only LessonHolder is ever created here, which makes the cast safe.
        LessonHolder lessonHolder = (LessonHolder) viewHolder;

        // An empty thumbnail string selects the launcher icon. getImg must not return null, since
        // isEmpty is called on it.
        if (!list.get(i).getImg().isEmpty())
            Glide.with(context).load(list.get(i).getImg()).centerCrop().into(lessonHolder.lessonImg);
        else
            Glide.with(context).load(R.drawable.ic_launcher).centerCrop().into(lessonHolder.lessonImg);

        // Rows stay in full colour up to position 2 plus the free-try count. With a count of 1,
        // positions 0 to 3 are full colour and position 4 onward is faded to 0.1 saturation when
        // unpaid. The lock icon is hidden in both branches.
        if (!isPayed && i > 2 + cached.getFreeTries()) {
            lessonHolder.lockImg.setVisibility(View.GONE);
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0.1f); //0 means grayscale
            ColorMatrixColorFilter cf = new ColorMatrixColorFilter(matrix);
            lessonHolder.lessonImg.setColorFilter(cf);
        } else {
            // Saturation 1 restores colour on a recycled holder that an earlier bind had faded.
            lessonHolder.lockImg.setVisibility(View.GONE);
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(1);
            ColorMatrixColorFilter cf = new ColorMatrixColorFilter(matrix);
            lessonHolder.lessonImg.setColorFilter(cf);
        }

        // The video's name is the row's only title line.
        lessonHolder.tvLessonTitle.setText(list.get(i).getName());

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
                public void onClick(View view) {
                    // The adapter position can be NO_POSITION (-1) for a row removed before the
                    // next layout; it is forwarded unchanged.
                    lessonClickListener.onItemClicked(getAdapterPosition());
                }
            });

        }
    }
}
