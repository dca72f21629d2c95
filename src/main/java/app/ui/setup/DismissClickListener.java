/*
 * Dialog button handler. Pressing any button changes no settings and calls no presenter.
 */
package app.ui.setup;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {

    @Override public final void onClick(DialogInterface dialogInterface, int buttonIndex) {
        StorageSetupSettingsFragment.Companion companion = StorageSetupSettingsFragment.Companion;
    }

}
