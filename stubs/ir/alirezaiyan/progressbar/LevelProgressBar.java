// Stand-in for LevelProgressBar (not served): a horizontal progress bar of ten levels whose
// progress colour can be set.
package ir.alirezaiyan.progressbar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class LevelProgressBar extends ProgressBar {
    public LevelProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(10);
    }

    public void setBackgroundProgressColor(int color) {
        setProgressTintList(ColorStateList.valueOf(color));
    }

    public void setProgressWithAnimation(float progress) {
        setProgress(Math.round(progress));
    }
}
