/*
 * Keeps a single dialog under one tag in a fragment manager. The listener sets up each dialog
 * before it is shown, and also one restored under the tag.
 */
package dialogs;

import androidx.fragment.app.o0_2;
import androidx.fragment.app.q_2;
import androidx.fragment.app.s_2;

import java.util.function.Consumer;

/** Shows one dialog under a tag; the listener sets up each dialog it shows or finds restored. */
public final class DialogFragmentRunner {
    public final o0_2 fragmentManager;
    public final String tag;
    public final Consumer<s_2> attachListener;

    public DialogFragmentRunner(o0_2 fragmentManager, String tag, Consumer<s_2> attachListener) {
        this.fragmentManager = fragmentManager;
        this.tag = tag;
        this.attachListener = attachListener;
        // A dialog restored after recreation gets the listener again here.
        s_2 restored = fragmentManager.D(tag);
        if (restored != null) {
            attachListener.accept(restored);
        }
    }

    public void show(q_2 dialog) {
        // While a fragment sits under the tag, show does nothing.
        if (fragmentManager.D(tag) != null) {
            return;
        }
        // The listener runs before show so the dialog is set up before it appears.
        attachListener.accept(dialog);
        dialog.show(fragmentManager, tag);
    }
}
