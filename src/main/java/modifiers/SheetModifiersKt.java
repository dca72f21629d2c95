package modifiers;

/** The modifier of a bottom sheet: the sheet takes the whole width, below the system bars. */
public final class SheetModifiersKt {
    private SheetModifiersKt() {
    }

    public static u1.j sheetModifier(g1.q_2 composer) {
        return i0.l2_2.b(i0.r1_2.a, i0.j2_2.a_2.c(composer).g);
    }
}
