/*
 * Binds a list of conversation lessons to recycled rows of one shared item layout. Each row shows
 * a picture and a two-line title. RecyclerView calls onCreateViewHolder to inflate rows and
 * onBindViewHolder to fill them. Each holder passes taps to the supplied listener by adapter
 * position. When the paid flag is false, rows from position 2 onward get a faded picture.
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
import com.renrilix.englishwithnour.Data.POJO.ConversationLesson;
import com.renrilix.englishwithnour.R;
import com.renrilix.englishwithnour.Utils.LessonClickListener;

import java.util.List;

public class ConversationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Stored as given rather than copied, so later edits to the caller's list appear only after
     * the caller notifies the adapter.
     */
    private List<ConversationLesson> list;
    private LessonClickListener lessonClickListener;
    /**
     * Glide loads started with this Activity are tied to its lifecycle.
     */
    private Activity context;
    /**
     * Set once at construction; a change in access needs a new adapter.
     */
    private boolean isPayed;

    public ConversationAdapter(Activity context, List<ConversationLesson> list, LessonClickListener lessonClickListener, boolean isPayed) {
        this.context = context;
        this.list = list;
        this.lessonClickListener = lessonClickListener;
        this.isPayed = isPayed;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Passing the parent with attachToRoot false gives the row layout params sized for the
        // RecyclerView and leaves attaching the row to it.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.lessons_recycler_item, viewGroup, false);
        return new ConversationHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever creates ConversationHolder.
        ConversationHolder conversationHolder = (ConversationHolder) viewHolder;

        // An empty image string falls back to the launcher icon. The string must be non-null,
        // since isEmpty is called on it.
        if (!list.get(i).getLessonImage().isEmpty())
            Glide.with(context).load(list.get(i).getLessonImage()).centerCrop().into(conversationHolder.conversationImg);
        else
            Glide.with(context).load(R.drawable.ic_launcher).centerCrop().into(conversationHolder.conversationImg);


        // Positions 0 and 1 stay in full colour. From position 2, an unpaid user sees the picture
        // at 0.1 saturation. The lock icon is hidden in both branches.
        if (!isPayed && i > 1) {
            conversationHolder.lockImg.setVisibility(View.GONE);
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0.1f); //0 means grayscale
            ColorMatrixColorFilter cf = new ColorMatrixColorFilter(matrix);
            conversationHolder.conversationImg.setColorFilter(cf);
        } else {
            // Holders are recycled, so saturation is set back to 1 here. Without this, a row
            // rebound at position 0 could keep a faded filter from an earlier binding.
            conversationHolder.lockImg.setVisibility(View.GONE);
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(1);
            ColorMatrixColorFilter cf = new ColorMatrixColorFilter(matrix);
            conversationHolder.conversationImg.setColorFilter(cf);
        }

        // English name on the first line, Arabic name on the second.
        conversationHolder.tvConversationTitle.setText(list.get(i).getEnglishName() + "\n" + list.get(i).getArabicName());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    private class ConversationHolder extends RecyclerView.ViewHolder {
        TextView tvConversationTitle;
        ImageView conversationImg, lockImg;

        ConversationHolder(@NonNull View itemView) {
            super(itemView);
            tvConversationTitle = itemView.findViewById(R.id.lesson_title_hr);
            conversationImg = itemView.findViewById(R.id.lesson_image);
            lockImg = itemView.findViewById(R.id.locked);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the row was
                    // removed before the next layout; that value reaches the listener unchanged.
                    lessonClickListener.onItemClicked(getAdapterPosition());
                }
            });
        }
    }
}
