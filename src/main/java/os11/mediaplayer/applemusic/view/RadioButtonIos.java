package os11.mediaplayer.applemusic.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * The tab button: a RadioButton with no radio circle, padded, and grey text.
 */
public class RadioButtonIos extends RadioButton {

    public RadioButtonIos(Context context, AttributeSet attrs) {
        super(context, attrs);
        setButtonDrawable(null);
        setPadding(24, 24, 24, 24);
        setTextColor(Color.parseColor("#929292"));
    }
}
