/*
 * Gives typed access to a FrameLayout root and the NumberPicker it holds; callers construct it
 * directly since no factory is defined.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import viewbinding.ViewBinding;

public final class NumberPickerBinding implements ViewBinding {

    public final FrameLayout root;

    public final NumberPicker numberPicker;

    public NumberPickerBinding(FrameLayout root, NumberPicker numberPicker) {
        this.root = root;
        this.numberPicker = numberPicker;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
