/*
 * Shows the controller's progress dialog once, then hands it to onShown and to each callback
 * queued while no dialog was shown. kind is stored but run never reads it.
 */
package tasks;

import app.progress.ProgressDialogController;
import dialogs.DialogCallback;
import functions.DrawFunction;

/** Kind 1: shows the dialog under the controller's tag unless one is there, then runs the waiting callbacks. */
public final class IndexedArgRunnable implements Runnable {
    public final int kind;
    public final ProgressDialogController controller;
    public final DialogCallback dialog;

    public IndexedArgRunnable(int kind, ProgressDialogController controller, DialogCallback dialog) {
        this.kind = kind;
        this.controller = controller;
        this.dialog = dialog;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        // If something is already under the tag, run stops without showing a second dialog or
        // draining the queue.
        if (controller.fragmentManager.D(controller.dialogTag) != null) {
            return;
        }
        dialog.show(controller.fragmentManager, controller.dialogTag);
        // Carries out the show transaction before onShown and the callbacks get the dialog.
        controller.fragmentManager.executePendingTransactions();
        if (controller.onShown != null) {
            controller.onShown.invoke(dialog);
        }
        // Polls until empty, so each callback runs once and leaves the queue.
        while (!controller.pendingCallbacks.isEmpty()) {
            ((DrawFunction) controller.pendingCallbacks.poll()).invoke(dialog);
        }
    }
}
