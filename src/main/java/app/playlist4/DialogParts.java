package app.playlist4;

import g1.q_2;

/** Pieces the playlist dialogs are made of: a line of text and a text button. */
public final class DialogParts {
    private DialogParts() {
    }

    public static void text(q_2 composer, String text) {
        d1.g4_2.b(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
    }

    public static void button(q_2 composer, ww.a_2 onClick, String text) {
        d1.k_2.c(onClick, null, false, null, null, null, new z_2(1, text), composer, 805306368, 502);
    }
}
