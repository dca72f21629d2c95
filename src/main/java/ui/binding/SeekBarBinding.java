/*
 * Gives typed access to a LinearLayout root and a SeekBar; callers construct it directly, passing
 * the ivMinus and ivPlus ImageViews alongside the bar.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import viewbinding.ViewBinding;

public final class SeekBarBinding implements ViewBinding {

    public final LinearLayout root;

    public final SeekBar seekBar;

    public SeekBarBinding(LinearLayout root,
                          ImageView ivMinus,
                          ImageView ivPlus,
                          SeekBar seekBar) {
        this.root = root;
        this.seekBar = seekBar;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
