package mehdi.sakout.fancybuttons;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Stand-in for the FancyButtons library, which no registry here serves: a plain Button, inflated
 * from XML, whose text, click listener and visibility work as the framework's do.
 */
public class FancyButton extends Button {
    /**
     * Unlike the library's FancyButton, which extends LinearLayout, this is a Button that ignores
     * the library's own XML attributes.
     */
    public FancyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
