/*
 * Records attribute data for a styleable on a CoordinatorLayout, taking the default style
 * attribute from the caller and passing no default style resource.
 */
package app.ui.coordinator;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorAttributesWithIndex {

    public static void saveAttributes(CoordinatorLayout layout, Context context, int[] attrs, AttributeSet attributeSet, TypedArray styledAttributes, int styleAttr) {
        // A defStyleRes of 0 means only styleAttr can supply defaults.
        layout.saveAttributeDataForStyleable(context, attrs, attributeSet, styledAttributes, styleAttr, /*defStyleRes*/0);
    }
}
