/*
 * Adapts LibraryVolumesPresenter.onPlayListToAddingSelected to a one-argument Kotlin function:
 * invoke casts the held receiver to the presenter and its argument to Playlist, makes the call,
 * and returns Unit.INSTANCE.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Reference to onPlayListToAddingSelected((model.Playlist) playlist) (a Kotlin function reference). */
public final class LibraryVolumesFragment$PlayListSelectedReference extends FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    /**
     * Receiver must be a LibraryVolumesPresenter and the argument a Playlist, or invoke throws
     * ClassCastException.
     */
    public LibraryVolumesFragment$PlayListSelectedReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object playlist) {
        ((com.github.belnono.musicplayer.ui.library.folders.volumes.LibraryVolumesPresenter) receiver).onPlayListToAddingSelected((model.Playlist) playlist);
        return Unit.INSTANCE;
    }
}
