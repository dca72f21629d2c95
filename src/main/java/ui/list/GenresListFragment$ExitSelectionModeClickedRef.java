/*
 * Wraps onExitSelectionModeClicked as a no-argument Kotlin function; invoke casts the stored
 * receiver to GenresListPresenter, not to the fragment.
 */
package ui.list;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Reference to onExitSelectionModeClicked() (a Kotlin function reference). */
public final class GenresListFragment$ExitSelectionModeClickedRef extends FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public GenresListFragment$ExitSelectionModeClickedRef(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        ((com.github.belnono.musicplayer.ui.library.genres.list.GenresListPresenter) receiver).onExitSelectionModeClicked();
        return Unit.INSTANCE;
    }
}
