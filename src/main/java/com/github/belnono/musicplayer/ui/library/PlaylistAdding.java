package com.github.belnono.musicplayer.ui.library;

import app.errors2.BatchException;
import com.github.belnono.musicplayer.ui.common.mvp.AppPresenter;
import errors.ErrorInfo;
import io.reactivex.rxjava3.core.Single;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import kotlin.jvm.functions.Function1;
import model.Playlist;

/**
 * Adds a list screen's compositions to a playlist. Those already in it are not added again unasked:
 * the playlist repository fails with BatchException, askDuplicates asks the user (the screen's
 * duplicate-entry dialog, told whether any composition is new) and answer adds them again or adds
 * only the new ones.
 */
public final class PlaylistAdding {
    private final AppPresenter<?> presenter;
    private final BiConsumer<Playlist, Boolean> askDuplicates;
    private final Consumer<Playlist> added;
    private final Function1<? super ErrorInfo, ?> onError;
    private List<?> compositions;
    private Playlist playlist;

    public PlaylistAdding(AppPresenter<?> presenter, BiConsumer<Playlist, Boolean> askDuplicates, Consumer<Playlist> added,
            Function1<? super ErrorInfo, ?> onError) {
        this.presenter = presenter;
        this.askDuplicates = askDuplicates;
        this.added = added;
        this.onError = onError;
    }

    public void add(List<?> compositions, Playlist playlist) {
        this.compositions = compositions;
        this.playlist = playlist;
        run(null);
    }

    /** The user's answer to the duplicate-entry dialog: add the duplicates again, or skip them. */
    public void answer(boolean addAgain) {
        if (compositions != null) {
            run(addAgain);
        }
    }

    private void run(Boolean addAgain) {
        Playlist target = playlist;
        interactors.PlaylistsInteractor playlists = injection.AppComponentFactory.appComponent.playlistsInteractorFactory.get();
        Single<Object> add = Single.wrap(playlists.addToPlaylist(compositions, target, addAgain == null, Boolean.FALSE.equals(addAgain)));
        presenter.subscribeSingle(add.onErrorResumeNext(e -> e instanceof BatchException ? Single.just(e) : Single.error(e)), result -> {
            if (result instanceof BatchException duplicates) {
                askDuplicates.accept(target, duplicates.complete);
            } else {
                added.accept(target);
            }
            return null;
        }, onError);
    }
}
