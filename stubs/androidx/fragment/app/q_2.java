// Stand-in for androidx.fragment.app.DialogFragment (minified q_2): a fragment whose view goes into a
// real android.app.Dialog, shown while the fragment is started; dismissing either one removes the other.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

public class q_2 extends Fragment implements DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {
    private static final String DIALOG_STATE = "android:savedDialogState";

    private Dialog dialog;
    private boolean cancelable = true;
    private boolean dismissed = true;

    public void show(o0_2 manager, String tag) {
        dismissed = false;
        manager.beginTransaction().add(this, tag).commit();
    }

    public void dismiss() {
        if (dismissed) {
            return;
        }
        dismissed = true;
        if (dialog != null) {
            dialog.setOnDismissListener(null);
            dialog.dismiss();
        }
        if (manager != null) {
            // This stub always commits the removal with state loss allowed, even from dismiss();
            // in DialogFragment only dismissAllowingStateLoss() does that, and dismiss() uses
            // commit(), which throws once the host's state is saved.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    public void dismissAllowingStateLoss() {
        dismiss();
    }

    public Dialog getDialog() {
        return dialog;
    }

    public final Dialog requireDialog() {
        if (dialog == null) {
            throw new IllegalStateException("DialogFragment " + this + " does not have a Dialog.");
        }
        return dialog;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(requireContext());
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        dismiss();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // This stub builds the dialog on the first inflater call in every case; DialogFragment
        // builds one only while showsDialog is true, and otherwise inflates like a plain fragment.
        if (dialog == null) {
            dismissed = false;
            dialog = onCreateDialog(savedInstanceState);
            dialog.setCancelable(cancelable);
            dialog.setOnCancelListener(this);
            dialog.setOnDismissListener(this);
        }
        return inflater.cloneInContext(dialog.getContext());
    }

    @Override
    void onViewReady(View view) {
        if (view != null && view.getParent() == null) {
            dialog.setContentView(view);
        }
        Bundle state = savedState != null ? savedState.getBundle(DIALOG_STATE) : null;
        if (state != null) {
            dialog.onRestoreInstanceState(state);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            dialog.show();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (dialog != null) {
            outState.putBundle(DIALOG_STATE, dialog.onSaveInstanceState());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (dialog != null) {
            dialog.hide();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (dialog != null) {
            // Only the view goes (e.g. the activity is recreated): the fragment stays added.
            dialog.setOnDismissListener(null);
            dialog.dismiss();
            dialog = null;
        }
    }
}
