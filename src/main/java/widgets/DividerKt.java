package widgets;

/** The line between two rows of a list: a 1dp outline-coloured divider across the row. */
public final class DividerKt {
    private DividerKt() {
    }

    public static void listDivider(u1.j modifier, g1.q_2 composer, int changed, int defaults) {
        d1.c0_2.a((defaults & 1) != 0 || modifier == null ? u1.j.a_2.l : modifier, 0f, 0L, composer, 0, 6);
    }
}
