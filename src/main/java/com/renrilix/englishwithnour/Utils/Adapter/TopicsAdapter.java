/*
 * Binds units to topic cards in a separate card layout. Each card shows the first lesson's unit
 * image, or a solid colour when that image string is empty. The constructor reads the display size
 * once. Each bind then sets the card image width to half the screen. Taps reach the listener as
 * adapter positions.
 */
package com.renrilix.englishwithnour.Utils.Adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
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

public class TopicsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Each unit needs at least one lesson, since binding reads getLessons().get(0).
     */
    private List<UnitWithLevels> list;
    private LessonClickListener lessonClickListener;
    private Activity context;
    private boolean isPayed;
    /**
     * Filled by getDisplayWidth in the constructor, before any bind reads size.x. It is not
     * updated if the display size changes later, for example on rotation.
     */
    private Point size;

    public TopicsAdapter(Activity context, List<UnitWithLevels> list, LessonClickListener lessonClickListener, boolean isPayed) {
        this.context = context;
        this.list = list;
        this.lessonClickListener = lessonClickListener;
        this.isPayed = isPayed;
        getDisplayWidth();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.topics_card_layout, viewGroup, false);
        return new LessonHolder(view);
    }
    /**
     * Scales dp by densityDpi over DENSITY_DEFAULT (160), then truncates to int. For example, 10
     * dp at 480 dpi gives 10 × 3 = 30 pixels, and 10 dp at 240 dpi gives 15.
     */
    public static int convertDpToPixel(float dp, Context context){
        return (int) (dp * ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT));
    }
    /**
     * Stores the default display's size in pixels into size; only size.x is read afterwards.
     */
    private void getDisplayWidth() {
        Display display = context.getWindowManager().getDefaultDisplay();
        size = new Point();
        display.getSize(size);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Safe cast because onCreateViewHolder creates only LessonHolder.
        LessonHolder lessonHolder = (LessonHolder) viewHolder;
        // Ten colours, indexed by position modulo their count when a unit has no image.
        final int colors[] = {
                Color.BLACK,
                Color.DKGRAY,
                Color.RED,
                Color.GRAY,
                Color.CYAN,
                Color.BLUE,
                Color.YELLOW,
                Color.MAGENTA,
                Color.WHITE,
                Color.GREEN
        };
        // An empty image string takes the colour path. The string must not be null, since isEmpty
        // is called on it.
        if (list.get(position).getLessons().get(0).getUnit_image().isEmpty()) {
            // A recycled card drops the image of the topic it showed before.
            Glide.with(context).clear(lessonHolder.lessonImg);
            // Colours repeat every ten positions. For example, position 12 gives 12 % 10 = 2,
            // which is RED, and position 0 gives BLACK.
            lessonHolder.lessonImg.setBackgroundColor(colors[position % colors.length]);
        }

        else
            Glide.with(context).load(list.get(position).getLessons().get(0).getUnit_image()).centerCrop().into(lessonHolder.lessonImg);

        // each topic card takes half the screen width
        lessonHolder.lessonImg.getLayoutParams().width = size.x / 2;
        // Writing into LayoutParams alone does not re-measure the view. requestLayout makes the
        // new width, such as 540 px on a 1080 px wide display, take effect.
        lessonHolder.lessonImg.requestLayout();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    private class LessonHolder extends RecyclerView.ViewHolder {
        TextView tvLessonTitle;
        ImageView lessonImg;

        LessonHolder(@NonNull View itemView) {
            super(itemView);
            lessonImg = itemView.findViewById(R.id.topic_image);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the tapped card's adapter position, which can be NO_POSITION (-1) if
                    // the card was removed before the next layout.
                    lessonClickListener.onItemClicked(getAdapterPosition());
                }
            });

        }
    }
}
