// Stand-in for AndroidX MotionLayout: the ConstraintLayout stand-in, no motion scenes.
package androidx.constraintlayout.motion.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Children lay out as in a FrameLayout, constraints ignored.
 */
public class MotionLayout extends androidx.constraintlayout.widget.ConstraintLayout {
    public MotionLayout(Context context) {
        this(context, null);
    }

    public MotionLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MotionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
