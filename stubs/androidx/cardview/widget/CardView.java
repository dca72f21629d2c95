// Stand-in for AndroidX CardView: a plain FrameLayout of android-all.
package androidx.cardview.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * No rounded corners, shadow or card background, unlike AndroidX.
 */
public class CardView extends android.widget.FrameLayout {
    public CardView(Context context) {
        this(context, null);
    }

    public CardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
