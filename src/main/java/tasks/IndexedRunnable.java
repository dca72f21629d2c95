/*
 * Tears down the controller's progress dialog; kind is stored but never read.
 */
package tasks;

import androidx.fragment.app.q_2;

import app.progress.ProgressDialogController;

/** Kind 1: dismisses the controller's dialog and drops the callbacks waiting for it. */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final ProgressDialogController<?> controller;

    public IndexedRunnable(int kind, ProgressDialogController<?> controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public void run() {
        // Cleared first so no waiting callback runs later against a dismissed dialog; a missing
        // dialog is simply skipped.
        controller.pendingCallbacks.clear();
        q_2 dialog = (q_2) controller.fragmentManager.D(controller.dialogTag);
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
