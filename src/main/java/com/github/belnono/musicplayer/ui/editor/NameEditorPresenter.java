package com.github.belnono.musicplayer.ui.editor;

import com.github.belnono.musicplayer.ui.common.mvp.AppPresenter;
import editor.EditorInteractor;
import errors.ErrorParser;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import java.util.Optional;

/**
 * Presenter of a name editor: shows the library's name of the item with id (closing once it is gone)
 * and writes a new name into each of its files.
 */
public abstract class NameEditorPresenter extends AppPresenter<NameEditorView> {
    public final EditorInteractor editorInteractor;
    public long id;
    public String name;

    protected NameEditorPresenter(EditorInteractor editorInteractor, ErrorParser errorParser) {
        super(ev.a_2.a(), errorParser);
        this.editorInteractor = editorInteractor;
    }

    /** The item's name, again after each library change; empty once it is gone. */
    protected abstract Observable<Optional<String>> observeName();

    protected abstract Completable rename(String oldName, String newName);

    @Override
    protected void onFirstViewAttach() {
        subscribeOnUi(observeName(), found -> {
            if (found.isPresent()) {
                name = found.get();
                getViewState().showName(name);
            } else {
                getViewState().closeScreen();
            }
            return null;
        });
    }

    public void onRenameClicked() {
        if (name != null) {
            getViewState().showRenameDialog(name);
        }
    }

    public void onNewNameEntered(String newName) {
        presenterDisposable.add(rename(name, newName).doOnSubscribe(d -> getViewState().showChangeFileProgress())
                .observeOn(uiScheduler).subscribe(() -> getViewState().hideChangeFileProgress(), error -> {
                    getViewState().hideChangeFileProgress();
                    getViewState().showErrorMessage(dispatcher.parse(error));
                }));
    }
}
