package com.github.belnono.musicplayer.ui.common.fab;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/** The list screens' floating action button (a plain image button). */
public class AppFloatingActionButton extends ImageButton {
    public AppFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
