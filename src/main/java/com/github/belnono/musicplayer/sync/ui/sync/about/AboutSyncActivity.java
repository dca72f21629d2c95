/*
 * Shows one TextView with the about_sync string, padded 48 pixels on each side, under the about
 * title; with no layout file, that text is the whole screen.
 */
package com.github.belnono.musicplayer.sync.ui.sync.about;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.github.belnono.musicplayer.R;

/** Says what cloud sync does. */
public final class AboutSyncActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.about);
        TextView text = new TextView(this);
        text.setPadding(48, 48, 48, 48);
        text.setText(R.string.about_sync);
        setContentView(text);
    }
}
