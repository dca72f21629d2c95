package com.github.belnono.musicplayer.ui.utils.fragments.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The container the fragment navigation swaps screens in. */
public class JugglerView extends FrameLayout {
    public JugglerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
