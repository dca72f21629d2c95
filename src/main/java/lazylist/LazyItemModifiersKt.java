package lazylist;

/**
 * The modifier of a lazy list's row: the empty modifier; animated (placement animation) rows
 * are placed as others, the list having no animation.
 */
public final class LazyItemModifiersKt {
    private LazyItemModifiersKt() {
    }

    public static u1.j itemModifier(k0.d_2 scope, boolean animated) {
        return u1.j.a_2.l;
    }
}
