/*
 * Shows a text-input dialog. OK passes the trimmed name on, and Cancel just closes.
 */
package dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;

import kotlin.jvm.functions.Function1;

/** A dialog asking for a file name; the entered name goes to onFileNameEntered. */
public final class FileNameDialogSetup {
    public Function1 onFileNameEntered;

    public void show(Context context, int title) {
        EditText input = new EditText(context);
        new AlertDialog.Builder(context).setTitle(title).setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // Spaces around the name are removed; a blank name calls nothing, nor does a
                    // null onFileNameEntered.
                    String name = input.getText().toString().trim();
                    if (!name.isEmpty() && onFileNameEntered != null) {
                        onFileNameEntered.invoke(name);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
