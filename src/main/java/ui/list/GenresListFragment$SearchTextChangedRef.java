/*
 * Wraps onSearchTextChanged as a one-argument Kotlin function; invoke casts the stored receiver to
 * GenresListPresenter and the argument to String.
 */
package ui.list;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Reference to onSearchTextChanged((String) text) (a Kotlin function reference). */
public final class GenresListFragment$SearchTextChangedRef extends FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public GenresListFragment$SearchTextChangedRef(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object text) {
        ((com.github.belnono.musicplayer.ui.library.genres.list.GenresListPresenter) receiver).onSearchTextChanged((String) text);
        return Unit.INSTANCE;
    }
}
