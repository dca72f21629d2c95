/*
 * Finishes the activity it was built with on every click, which closes the screen and returns to
 * what lies beneath it on the back stack.
 */
package syncactions;

import android.app.Activity;
import android.view.View;

/** The toolbar's back button: kind 0 closes the screen. */
public final class BackClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;

    public BackClickListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
