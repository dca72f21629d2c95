package com.github.belnono.musicplayer.ui.common.progress;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A list item's file state indicator (sync/download progress). */
public class ProgressView extends View {
    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
