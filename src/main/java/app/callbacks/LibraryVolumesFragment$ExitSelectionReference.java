/*
 * Adapts LibraryVolumesPresenter.onExitSelectionModeClicked to a Kotlin Function0: invoke takes no
 * argument, casts the held receiver to the presenter, makes the call and returns Unit.INSTANCE.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Reference to onExitSelectionModeClicked() (a Kotlin function reference). */
public final class LibraryVolumesFragment$ExitSelectionReference extends FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    /**
     * Receiver must be a LibraryVolumesPresenter, or invoke throws ClassCastException.
     */
    public LibraryVolumesFragment$ExitSelectionReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        ((com.github.belnono.musicplayer.ui.library.folders.volumes.LibraryVolumesPresenter) receiver).onExitSelectionModeClicked();
        return Unit.INSTANCE;
    }
}
