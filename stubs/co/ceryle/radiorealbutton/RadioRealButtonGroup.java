// Stand-in for RadioRealButtonGroup (not served): a row of RadioRealButtons; a tap selects that
// button (marked by the selector's colour and size) and reports it with its position.
package co.ceryle.radiorealbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class RadioRealButtonGroup extends LinearLayout {
    private OnClickedButtonListener mListener;
    private int mSelectorColor;
    private int mSelectorSize;
    private int mPosition = -1;

    public RadioRealButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RadioRealButton) {
            child.setOnClickListener(v -> {
                mPosition = indexOfChild(v);
                markSelection();
                if (mListener != null) mListener.onClickedButton((RadioRealButton) v, mPosition);
            });
        }
    }

    public void setOnClickedButtonListener(OnClickedButtonListener listener) {
        mListener = listener;
    }

    public void setSelectorColor(int color) {
        mSelectorColor = color;
        markSelection();
    }

    public void setSelectorSize(int size) {
        mSelectorSize = size;
        markSelection();
    }

    private void markSelection() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setSelected(i == mPosition);
            child.setBackgroundColor(i == mPosition && mSelectorSize > 0 ? mSelectorColor : 0);
        }
    }

    public interface OnClickedButtonListener {
        void onClickedButton(RadioRealButton button, int position);
    }
}
