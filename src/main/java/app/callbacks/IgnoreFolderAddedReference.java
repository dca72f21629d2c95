/*
 * Adapts LibraryVolumesPresenter.onIgnoreFolderAdded to a one-argument Kotlin function: invoke
 * casts the held receiver to that presenter and its argument to IgnoredFolder, then returns
 * Unit.INSTANCE.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Reference to onIgnoreFolderAdded((app.composition.IgnoredFolder) folder) (a Kotlin function reference). */
public final class IgnoreFolderAddedReference extends FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    /**
     * Receiver must be a LibraryVolumesPresenter; only the first six arguments reach
     * FunctionReferenceImpl.
     */
    public IgnoreFolderAddedReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int unused) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object folder) {
        ((com.github.belnono.musicplayer.ui.library.folders.volumes.LibraryVolumesPresenter) receiver).onIgnoreFolderAdded((app.composition.IgnoredFolder) folder);
        return Unit.INSTANCE;
    }
}
