package app.ui.anim;

/** AnimatedIcon's derived "revealed" state: the content is slid away from its rest position. */
public final class OffsetActiveCheck implements ww.a_2 {
    private final x.c_2 offset;

    public OffsetActiveCheck(x.c_2 offset) {
        this.offset = offset;
    }

    @Override
    public Object a() {
        return ((Number) offset.d()).floatValue() != 0f;
    }
}
