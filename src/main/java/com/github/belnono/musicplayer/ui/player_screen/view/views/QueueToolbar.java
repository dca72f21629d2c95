package com.github.belnono.musicplayer.ui.player_screen.view.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The play queue's toolbar on the player screen (a plain frame holding its content). */
public class QueueToolbar extends FrameLayout {
    public QueueToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
