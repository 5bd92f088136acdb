/*
 * Binds each badge to the shared lesson card: the name as title, one fixed badge image, and a lock
 * shown unless the cached store reports that name unlocked. Taps go to the lesson click listener
 * with the row's position.
 */
package com.renrilix.englishwithnour.Utils.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renrilix.englishwithnour.Data.POJO.Badges;
import com.renrilix.englishwithnour.Data.Source.Local.Cached;
import com.renrilix.englishwithnour.R;
import com.renrilix.englishwithnour.Utils.LessonClickListener;

import java.util.List;

/**
 * The profile's badges in the lesson card layout: the name, and the lock until it is unlocked.
 */
public class AchievmentsAdapter extends RecyclerView.Adapter<AchievmentsAdapter.BadgeHolder> {
    private final List<Badges> list;
    private final LessonClickListener lessonClickListener;
    /**
     * One Cached, made in the constructor, serves every bind.
     */
    private final Cached cached;

    public AchievmentsAdapter(Activity context, List<Badges> list, LessonClickListener lessonClickListener) {
        this.list = list;
        this.lessonClickListener = lessonClickListener;
        this.cached = new Cached(context);
    }

    @NonNull
    @Override
    public BadgeHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new BadgeHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.lessons_recycler_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BadgeHolder holder, int position) {
        // The badge name is the key for the unlock lookup, so two badges with the same name share
        // one lock state.
        String name = list.get(position).getName();
        holder.title.setText(name);
        holder.image.setImageResource(R.drawable.badge_collected_bg);
        // Visibility is set in both cases on every bind, because recycled holders keep the
        // previous row's state.
        holder.lock.setVisibility(cached.isBadgeUnlocked(name) ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Inner, not static, so the click handler can reach the adapter's listener.
     */
    class BadgeHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final ImageView image, lock;

        BadgeHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.lesson_title_hr);
            image = itemView.findViewById(R.id.lesson_image);
            lock = itemView.findViewById(R.id.locked);
            // The position is read at click time and may be -1 (NO_POSITION) while the list is
            // changing; it is passed on as is.
            itemView.setOnClickListener(v -> lessonClickListener.onItemClicked(getAdapterPosition()));
        }
    }
}
