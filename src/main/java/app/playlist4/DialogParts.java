package app.playlist4;

import g1.q_2;

/** Pieces the playlist dialogs are made of: a line of text, a name field and a text button. */
public final class DialogParts {
    private DialogParts() {
    }

    public static void text(q_2 composer, String text) {
        d1.g4_2.b(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
    }

    /** The name's text field (the first commit's TextFieldContent); after a tap on it, what the keyboard types goes to onName. */
    public static void nameField(q_2 composer, String name, java.util.function.Consumer<String> onName) {
        app.compose.ComposableCache.secondaryComposable.l(name, "Name", (ww.a_2) () -> {
            ComposeHostView.type(name, onName);
            return base.Unit.INSTANCE;
        }, new i0.f1_2(0, 0, 0, 0), composer, 0);
    }

    public static void button(q_2 composer, ww.a_2 onClick, String text) {
        d1.k_2.c(onClick, null, false, null, null, null, new z_2(1, text), composer, 805306368, 502);
    }
}
