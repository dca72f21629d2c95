package provide;

/** Creates one player for PlaylistPlayer's list (its Function0 is create). */
public interface ContentInfo<T> extends ww.a_2<T> {
    T create();

    @Override
    default T a() {
        return create();
    }
}
