// Stand-in for RadioRealButton (not served): one choice of a RadioRealButtonGroup, a button with
// a text and an icon.
package co.ceryle.radiorealbutton;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class RadioRealButton extends AppCompatButton {
    public RadioRealButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawable(int drawableRes) {
        setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0);
    }
}
