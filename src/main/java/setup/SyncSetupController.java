package setup;

import android.view.View;

/** Handles a click on a view of the sync setup screen. */
public interface SyncSetupController {
    void handleClick(View view);
}
