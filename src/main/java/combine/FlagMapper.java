package combine;

/**
 * Combines the current composition with the "removing" flag: while a removal runs the last
 * composition seen before it is repeated, so lists do not flicker; otherwise the new one passes.
 */
public final class FlagMapper implements jv.c_2<Object, Object, Object> {
    public final xw.y_2<Object> last;

    public FlagMapper(xw.y_2 last) {
        this.last = last;
    }

    @Override
    public Object apply(Object composition, Object removing) {
        if (!(Boolean) removing || last.l == null) {
            last.l = composition;
        }
        return fv.l_2.p(last.l);
    }
}
