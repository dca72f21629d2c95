/*
 * Forwards bottom-sheet events to two optional listeners: every state change goes to the state
 * listener, and slide offsets go to the slide listener.
 */
package app.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import listeners.ValueListener;

public final class SheetStateCallbacks extends BottomSheetBehavior.BottomSheetCallback {

    public final ValueListener<Integer> stateListener;
    public final ValueListener<Float> slideListener;

    public SheetStateCallbacks(final ValueListener<Integer> stateCallback, ValueListener<Float> slideCallback) {
        stateListener = stateCallback;
        slideListener = slideCallback;
    }

    @Override
    public void onSlide(View sheet, float slide) {
        // Only offsets strictly between 0 and 1 pass: 0.5 is forwarded, while 0, 1 and negative
        // offsets are dropped.
        if (slideListener != null && slide > 0f && slide < 1f) {
            slideListener.onValue(slide);
        }
    }

    @Override
    public void onStateChanged(View v, int sheetState) {
        if (stateListener != null) {
            stateListener.onValue(sheetState);
        }
    }
}
