/*
 * Gives tag-editor activities common view operations. The progress methods toggle a view with id
 * progress, which each subclass layout must contain. Errors are shown as long toasts of their
 * message, and closing finishes the activity.
 */
package com.github.belnono.musicplayer.ui.editor;

import android.view.View;
import android.widget.Toast;
import baseactivity.BaseMvpActivity;
import com.github.belnono.musicplayer.R;
import errors.ErrorInfo;

/** What the tag editors' screens share: the progress while files change, error toasts, closing. */
public abstract class EditorScreenActivity extends BaseMvpActivity {

    public void showChangeFileProgress() {
        findViewById(R.id.progress).setVisibility(View.VISIBLE);
    }

    public void hideChangeFileProgress() {
        findViewById(R.id.progress).setVisibility(View.GONE);
    }

    public void showErrorMessage(ErrorInfo error) {
        // Only the ErrorInfo's message is shown.
        Toast.makeText(this, error.message, Toast.LENGTH_LONG).show();
    }

    public void closeScreen() {
        finish();
    }
}
