/*
 * Loads one composition's tags through CompositionEditorInteractor, keeps them in composition and
 * pushes them to the view. It then turns each value the screen returns into a Completable write
 * for compositionId. Every write goes through performChange, which shows progress while it runs,
 * hides it when done and reloads the tags, so the screen reflects what the file now holds.
 * compositionId must be set before the first view attach, as the activity's presenter factory
 * does. Dialogs that offer names first fetch artist or genre names from the interactor's
 * repository.
 */
package com.github.belnono.musicplayer.ui.editor.composition;

import app.editor.FileBufferConsumer;
import app.editor.NamedErrorConsumer;
import app.editor.NamedStringsConsumer;
import app.editor.StateMapperConsumer;
import app.editor.ViewUpdateConsumer;
import app.interactor.CompositionEditorInteractor;
import app.pair.TrackInfo;
import com.github.belnono.musicplayer.ui.common.mvp.AppPresenter;
import errors.ErrorParser;
import interactors.LibraryPlayerInteractor;
import io.reactivex.rxjava3.core.Completable;

/**
 * Presenter of the tag editor of one composition: loads its tags from the file, opens the dialogs
 * the screen asks for and writes each entered value into the file.
 */
public final class CompositionEditorPresenter extends AppPresenter<CompositionEditorView> {
    public final CompositionEditorInteractor editorInteractor;
    public final LibraryPlayerInteractor libraryPlayerInteractor;
    /**
     * Set by the activity from its intent before the first attach; every load and write targets
     * it.
     */
    public long compositionId;
    /**
     * Null until the first load succeeds; while it is null, the album artist action does nothing.
     */
    public TrackInfo composition;

    public CompositionEditorPresenter(CompositionEditorInteractor editorInteractor, LibraryPlayerInteractor libraryPlayerInteractor, ErrorParser errorParser) {
        super(ev.a_2.a(), errorParser);
        this.editorInteractor = editorInteractor;
        this.libraryPlayerInteractor = libraryPlayerInteractor;
    }

    @Override
    protected void onFirstViewAttach() {
        loadComposition();
    }

    public void loadComposition() {
        // A failed load shows the error and then closes the screen, since there is nothing to
        // edit.
        subscribeSingle(editorInteractor.getComposition(compositionId), loaded -> {
            composition = loaded;
            getViewState().showComposition(loaded);
            return null;
        }, error -> {
            getViewState().showErrorMessage(error);
            getViewState().closeScreen();
            return null;
        });
    }

    /** The screen shows the error and the file progress goes away. */
    public static void handleError(CompositionEditorPresenter presenter, Throwable error) {
        // Progress is hidden before the message so a failed write never leaves it showing.
        presenter.getViewState().hideChangeFileProgress();
        presenter.getViewState().showErrorMessage(presenter.dispatcher.parse(error));
    }

    /** Writes a change into the file with progress shown; the tags are read again afterwards. */
    public void performChange(Completable change, Runnable onDone) {
        // On success, progress is hidden, onDone runs if given, and the tags are loaded again. The
        // screen then shows the file's values after the write, not the text that was typed.
        // Failures are handed to a FileBufferConsumer built on this presenter.
        presenterDisposable.add(change.doOnSubscribe(new ViewUpdateConsumer<>(this)).observeOn(uiScheduler).subscribe(() -> {
            getViewState().hideChangeFileProgress();
            if (onDone != null) {
                onDone.run();
            }
            loadComposition();
        }, new FileBufferConsumer(this)));
    }

    public void onEditAlbumArtistClicked() {
        if (composition != null) {
            // If the artist names cannot be fetched, the dialog still opens, without suggestions,
            // and the error is shown as well.
            presenterDisposable.add(editorInteractor.repository.getArtistNames().observeOn(uiScheduler)
                    .subscribe(new StateMapperConsumer(this), error -> {
                        getViewState().showEditAlbumArtistDialog(composition, null);
                        handleError(this, error);
                    }));
        }
    }

    public void onEditGenreClicked(String genre) {
        presenterDisposable.add(editorInteractor.repository.getGenreNames().observeOn(uiScheduler)
                .subscribe(new NamedStringsConsumer<>(this, genre), new NamedErrorConsumer<>(this, genre)));
    }

    public void onNewTitleEntered(String title) {
        performChange(editorInteractor.editTitle(compositionId, title), null);
    }

    public void onNewAuthorEntered(String artist) {
        performChange(editorInteractor.editArtist(compositionId, artist), null);
    }

    public void onNewAlbumEntered(String album) {
        performChange(editorInteractor.editAlbum(compositionId, album), null);
    }

    public void onNewAlbumArtistEntered(String albumArtist) {
        performChange(editorInteractor.editAlbumArtist(compositionId, albumArtist), null);
    }

    public void onNewCommentEntered(String comment) {
        performChange(editorInteractor.editComment(compositionId, comment), null);
    }

    public void onNewLyricsEntered(String lyrics) {
        performChange(editorInteractor.editLyrics(compositionId, lyrics), null);
    }

    public void onNewDiscNumberEntered(Long disc) {
        performChange(editorInteractor.editDiscNumber(compositionId, disc), null);
    }

    public void onNewArtworkSelected(android.net.Uri image) {
        performChange(editorInteractor.setArtwork(compositionId, image), null);
    }

    public void onRemoveArtworkClicked() {
        performChange(editorInteractor.removeArtwork(compositionId), null);
    }

    /** oldGenre null adds the genre after the last one; an empty new name removes oldGenre. */
    public void onNewGenreEntered(String oldGenre, String newGenre) {
        // The cases are checked in order: null oldGenre adds newGenre at position -1, a null or
        // empty newGenre removes oldGenre, and anything else replaces it. So ("Rock", "") removes
        // Rock, and (null, "") still goes to editGenre, because the null oldGenre is checked
        // first.
        if (oldGenre == null) {
            performChange(editorInteractor.editGenre(compositionId, newGenre, -1), null);
        } else if (newGenre == null || newGenre.isEmpty()) {
            performChange(editorInteractor.removeGenre(compositionId, oldGenre), null);
        } else {
            performChange(editorInteractor.replaceGenre(compositionId, oldGenre, newGenre), null);
        }
    }
}
