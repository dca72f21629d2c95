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
        // The toggles are shown from a state of the dialog, so that a tap redraws it.
        Object remembered = c.h();
        if (remembered == g1.q_2.a_2.a) {
            remembered = g1.SnapshotStateKt.mutableStateOf(state.shown.clone());
            c.E(remembered);
        }
        g1.MutableState<boolean[]> shown = (g1.MutableState<boolean[]>) remembered;
        for (int i = 0; i < state.items.size(); i++) {
            int index = i;
            DialogParts.button(c, () -> {
                state.shown[index] = !state.shown[index];
                shown.setValue(state.shown.clone());
                return base.Unit.INSTANCE;
            }, (shown.getValue()[i] ? "[x] " : "[ ] ") + state.items.get(i));
        }
        DialogParts.button(c, onClosed, "Close");
        c.D();
    }
}
