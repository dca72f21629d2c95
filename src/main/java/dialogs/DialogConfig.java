package dialogs;

import functions.Action;
import iw.Unit;

/** A two-button dialog being set up: what its first and second buttons run. */
public final class DialogConfig {
    public Action<Unit> firstHandler;
    public Action<Unit> secondHandler;
}
