package dialogfragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import dialogs.DialogCallback;

/** An indeterminate progress dialog; its message is the string resource in "message_res_arg". */
public final class ProgressDialogFragment extends DialogCallback {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(requireContext());
        dialog.setIndeterminate(true);
        dialog.setMessage(requireContext().getString(requireArguments().getInt("message_res_arg")));
        return dialog;
    }
}
