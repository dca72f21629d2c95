package dialogs;

/** A dialog fragment that ProgressDialogController shows and dismisses under one tag. */
public abstract class DialogCallback extends androidx.fragment.app.q_2 {
}
