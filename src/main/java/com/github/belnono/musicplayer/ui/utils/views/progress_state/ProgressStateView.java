package com.github.belnono.musicplayer.ui.utils.views.progress_state;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The list screens' progress/empty/error state area (a plain frame its screen fills). */
public class ProgressStateView extends FrameLayout {
    public ProgressStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
