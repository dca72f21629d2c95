package ll;

/**
 * Slide offsets of the fast-scroll thumb (merged lambda group): given the thumb's full width, where it
 * enters from (kind 1) and leaves to (kind 2): past the end edge, right in Ltr, left in Rtl.
 */
public final class m_2 implements ww.l_2<Object, Object> {
    private final r3.o_2 layoutDirection;

    public m_2(int kind, r3.o_2 layoutDirection) {
        this.layoutDirection = layoutDirection;
    }

    @Override
    public Object b(Object fullWidth) {
        int width = ((Number) fullWidth).intValue();
        return layoutDirection == r3.o_2.Ltr ? width : -width;
    }
}
