/*
 * Adapts a one-argument function call to LibraryFoldersPresenter.onNewFileNameForPasteEntered on
 * the bound receiver, so code that reports an entered file name can reach the presenter directly.
 */
package libraryfolders;

import com.github.belnono.musicplayer.ui.library.folders.LibraryFoldersPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Reference to LibraryFoldersPresenter.onNewFileNameForPasteEntered (a Kotlin function reference). */
public final class LibraryFoldersFragment$PasteFileNameReference extends FunctionReferenceImpl implements Function1 {
    public LibraryFoldersFragment$PasteFileNameReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object fileName) {
        ((LibraryFoldersPresenter) receiver).onNewFileNameForPasteEntered((String) fileName);
        return Unit.INSTANCE;
    }
}
