/*
 * Kotlin one-argument callback whose behaviour is chosen by kind. Kind 0 wires a playlist
 * chooser's onPlayListSelected to the library volumes presenter. Kind 1 forwards a Long id to a
 * wrapped Function1 and returns its result. Any other kind wires a file-name dialog's
 * onFileNameEntered to the library folders presenter's paste handler. The wiring kinds only store
 * references and return Unit; the presenter methods run later when the chooser or dialog fires.
 */
package app.callbacks;

import chooser.PlayListChooserSetup;

import com.github.belnono.musicplayer.ui.library.folders.LibraryFoldersPresenter;
import com.github.belnono.musicplayer.ui.library.folders.volumes.LibraryVolumesPresenter;

import dialogs.FileNameDialogSetup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import libraryfolders.LibraryFoldersFragment;
import libraryfolders.LibraryFoldersFragment$PasteFileNameReference;

public final class FunctionAdapter implements Function1 {
    public final int kind;
    /**
     * Holds a LibraryVolumesFragment for kind 0, a Function1 for kind 1 and a
     * LibraryFoldersFragment otherwise.
     */
    public final Object value;

    public FunctionAdapter(int i, Object obj) {
        this.kind = i;
        this.value = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Object value = this.value;
        switch (kind) {
            case 0:
                LibraryVolumesFragment fragment = (LibraryVolumesFragment) value;
                PlayListChooserSetup setup = (PlayListChooserSetup) arg;
                KProperty<Object>[] properties = LibraryVolumesFragment.delegatedProperties;
                // The presenter is read once here, so the stored reference stays bound to this
                // presenter instance even if the fragment later gets another.
                LibraryVolumesPresenter presenter = fragment.getPresenter();
                LibraryVolumesFragment$PlayListSelectedReference playListSelectedReference = new LibraryVolumesFragment$PlayListSelectedReference(1, presenter, LibraryVolumesPresenter.class, "onPlayListToAddingSelected", "onPlayListToAddingSelected(Lcom/github/belnono/musicplayer/domain/models/playlist/Playlist;)V", 0);
                // Uses the plain onPlayListSelected slot, which receives only the playlist, unlike
                // the onPlayListSelectedWithArgs slot that also gets a Bundle.
                setup.onPlayListSelected = playListSelectedReference;
                return Unit.INSTANCE;
            case 1:
                Function1 function = (Function1) value;
                Long id = (Long) arg;
                // The wrapped function's result is returned unchanged, so this kind is a
                // pass-through that only narrows the argument to Long.
                return function.invoke(id);
            default:
                LibraryFoldersFragment foldersFragment = (LibraryFoldersFragment) value;
                FileNameDialogSetup dialogSetup = (FileNameDialogSetup) arg;
                LibraryFoldersFragment.Companion companion = LibraryFoldersFragment.Companion;
                // The string arguments give the target method's name and JVM signature: one String
                // parameter and no return value.
                LibraryFoldersFragment$PasteFileNameReference pasteFileNameReference = new LibraryFoldersFragment$PasteFileNameReference(1, foldersFragment.getPresenter(), LibraryFoldersPresenter.class, "onNewFileNameForPasteEntered", "onNewFileNameForPasteEntered(Ljava/lang/String;)V", 0);
                dialogSetup.onFileNameEntered = pasteFileNameReference;
                return Unit.INSTANCE;
        }
    }
}
