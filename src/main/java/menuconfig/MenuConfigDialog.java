package menuconfig;

import app.playlist4.DialogParts;
import functions.ContentInfo;
import g1.Composer;

/** The menu config dialog: one toggle per entry (a tap flips it), Close closes. */
public final class MenuConfigDialog {
    private MenuConfigDialog() {
    }

    public static void show(MenuConfigDialogState state, ContentInfo onClosed, Composer composer, int changed) {
        g1.q_2 c = (g1.q_2) composer;
        c.L(-1529311071);
        for (int i = 0; i < state.items.size(); i++) {
            int index = i;
            DialogParts.button(c, () -> {
                state.shown[index] = !state.shown[index];
                return base.Unit.INSTANCE;
            }, (state.shown[i] ? "[x] " : "[ ] ") + state.items.get(i));
        }
        DialogParts.button(c, onClosed, "Close");
        c.D();
    }
}
