package app.gms.api;

import android.app.Dialog;

/** An update dialog on screen and the prompt that showed it. */
public final class DialogSession {
    public final Dialog dialog;
    public final ResolutionPrompt host;

    public DialogSession(Dialog dialog, ResolutionPrompt host) {
        this.dialog = dialog;
        this.host = host;
    }
}
