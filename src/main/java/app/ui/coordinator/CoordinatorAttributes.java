/*
 * Records attribute data for a styleable on a CoordinatorLayout, using no default style attribute
 * and the Widget_Support_CoordinatorLayout style as the default style resource.
 */
package app.ui.coordinator;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.github.belnono.musicplayer.R;

public final class CoordinatorAttributes {

    public static void saveAttributes(CoordinatorLayout layout, Context context, int[] attrs, AttributeSet attributeSet, TypedArray styledAttributes) {
        // The 0 passed as styleAttr means no theme attribute supplies defaults, so only the fixed
        // style resource does.
        layout.saveAttributeDataForStyleable(context, attrs, attributeSet, styledAttributes, /*styleAttr*/0, R.style.Widget_Support_CoordinatorLayout);
    }
}
