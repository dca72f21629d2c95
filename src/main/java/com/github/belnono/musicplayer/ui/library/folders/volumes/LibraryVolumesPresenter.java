/*
 * Presents the library's storage volumes and a multi-selection over them. reload fetches the
 * volumes, trims the selection to those still present and shows them; it runs on first attach, on
 * each media scan emission and after a folder is hidden. Actions gather one or more volumes'
 * compositions with compositionsOf and hand them to the play queue, the playlists interactor or
 * the view's share. Actions on the selection close selection mode right after subscribing, and
 * their errors go to showErrorMessage.
 */
package com.github.belnono.musicplayer.ui.library.folders.volumes;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import app.callbacks.LibraryVolumesView;
import app.composition.IgnoredFolder;
import app.interactors.LibraryPlayQueue;
import com.github.belnono.musicplayer.ui.common.mvp.AppPresenter;
import errors.ErrorInfo;
import errors.ErrorParser;
import injection.AppComponentFactory;
import interactor.LibraryVolumesInteractor;
import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.functions.Function1;
import library.sync.LibrarySyncManager;
import model.Playlist;
import repository.LibraryRepository;
import storage.StorageVolume;

/** The library's storage volumes: select, play, play next, add to queue or playlist, share, hide. */
public final class LibraryVolumesPresenter extends AppPresenter<LibraryVolumesView> {
    public final LibraryVolumesInteractor libraryVolumesInteractor;
    public final LibrarySyncManager librarySyncManager;
    public final LibraryRepository libraryRepository;
    public final LibraryPlayQueue playQueue;
    /**
     * Selected volumes in tap order, which compositionsOf follows; adding a volume twice keeps one
     * entry, and an empty set means taps play instead of toggling.
     */
    public final LinkedHashSet<StorageVolume> selectedVolumes = new LinkedHashSet<>();
    public final VolumesRefresher volumesRefresher = new VolumesRefresher();

    public LibraryVolumesPresenter(LibraryVolumesInteractor libraryVolumesInteractor, LibrarySyncManager librarySyncManager,
            LibraryRepository libraryRepository, fv.p_2 uiScheduler, ErrorParser errorParser) {
        super(uiScheduler, errorParser);
        this.libraryVolumesInteractor = libraryVolumesInteractor;
        this.librarySyncManager = librarySyncManager;
        this.libraryRepository = libraryRepository;
        this.playQueue = new LibraryPlayQueue(librarySyncManager);
    }

    /** Reloads the volumes when the library changes. */
    public final class VolumesRefresher {
        public void refresh() {
            reload();
        }
    }

    @Override
    protected void onFirstViewAttach() {
        reload();
        // Each scan emission reloads the volumes; the callbacks here return null only because
        // their function type needs a result.
        subscribeOnUi(libraryVolumesInteractor.libraryFilesInteractor.repository.mediaScanner.scans, scan -> {
            new app.callbacks.VolumesRefreshRunnable(this).run();
            return null;
        });
    }

    public void reload() {
        subscribeSingle(libraryVolumesInteractor.getVolumes(), volumes -> {
            // Drops selected volumes that no longer exist, so later actions don't gather
            // compositions for a removed volume.
            selectedVolumes.retainAll(volumes);
            getViewState().showVolumes(volumes);
            return null;
        }, this::showError);
    }

    private Object showError(ErrorInfo errorInfo) {
        getViewState().showErrorMessage(errorInfo);
        return null;
    }

    private Single<List<gi.Composition>> compositionsOf(Iterable<StorageVolume> volumes) {
        // Starts from an empty list and zips each volume's compositions onto it in iteration
        // order; for example, volume A with 2 songs then B with 3 gives A's two followed by B's
        // three. With no volumes the result is an empty list, and one failing volume fails the
        // whole Single.
        Single<List<gi.Composition>> all = Single.just(new ArrayList<>());
        for (StorageVolume volume : volumes) {
            all = all.zipWith(libraryVolumesInteractor.getVolumeCompositions(volume.id), (a, b) -> {
                List<gi.Composition> list = new ArrayList<>(a);
                list.addAll(b);
                return list;
            });
        }
        return all;
    }

    public static void playVolumes(LibraryVolumesPresenter presenter, java.util.Collection<StorageVolume> volumes) {
        // The queue starts only after every volume's compositions have loaded; if any load fails,
        // playback does not start and the error is shown.
        presenter.subscribeCompletable(presenter.compositionsOf(new ArrayList<>(volumes))
                .flatMapCompletable(list -> presenter.playQueue.startPlaying(-1, list)), presenter::showError);
    }

    public void onVolumeClicked(StorageVolume volume) {
        // With no selection a tap plays that one volume; in selection mode it toggles the volume
        // like a long tap.
        if (selectedVolumes.isEmpty()) {
            playVolumes(this, List.of(volume));
        } else {
            onVolumeLongClicked(volume);
        }
    }

    public void onVolumeLongClicked(StorageVolume volume) {
        // remove returns false when the volume wasn't selected, so one call toggles: a selected
        // volume is removed, any other is added.
        if (!selectedVolumes.remove(volume)) {
            selectedVolumes.add(volume);
        }
        // A copy is sent so a replayed command shows the selection of its moment, not the live set
        // that later toggles change.
        getViewState().showSelection(new LinkedHashSet<>(selectedVolumes));
    }

    public void closeSelectionMode() {
        selectedVolumes.clear();
        getViewState().showSelection(new LinkedHashSet<>(selectedVolumes));
    }

    public void onExitSelectionModeClicked() {
        closeSelectionMode();
    }

    public void playNext(Single<List<gi.Composition>> compositions) {
        subscribeCompletable(compositions.flatMapCompletable(playQueue::playNext), this::showError);
    }

    public void addToQueue(Single<List<gi.Composition>> compositions) {
        subscribeCompletable(compositions.flatMapCompletable(playQueue::addToQueue), this::showError);
    }

    public void playSelectedNext() {
        // compositionsOf reads selectedVolumes while building the chain, before closeSelectionMode
        // clears it; with these two lines swapped nothing would be gathered.
        playNext(compositionsOf(selectedVolumes));
        closeSelectionMode();
    }

    public void addSelectedToQueue() {
        addToQueue(compositionsOf(selectedVolumes));
        closeSelectionMode();
    }

    public void shareVolumes(List<StorageVolume> volumes) {
        subscribeSingle(compositionsOf(volumes), list -> {
            getViewState().shareCompositions(list);
            return null;
        }, this::showError);
    }

    /** From the playlist chooser opened for the selected volumes. */
    public void onPlayListToAddingSelected(Playlist playlist) {
        // The result is ignored here; only the added-to-playlist message follows.
        addToPlayList(compositionsOf(selectedVolumes), playlist, added -> null);
        closeSelectionMode();
    }

    public void addToPlayList(Single<List<gi.Composition>> compositions, Playlist playlist, Function1<Object, ?> onAdded) {
        interactors.PlaylistsInteractor playlists = AppComponentFactory.appComponent.playlistsInteractorFactory.get();
        // The message shows only after the compositions load and the playlist add succeeds, and
        // onAdded runs before it.
        subscribeSingle(compositions.flatMap(list -> Single.wrap(playlists.addToPlaylist(list, playlist, false, false))), added -> {
            onAdded.invoke(added);
            getViewState().showAddedToPlayListMessage(playlist);
            return null;
        }, this::showError);
    }

    public void onIgnoreFolderAdded(IgnoredFolder folder) {
        getViewState().showFolderHiddenMessage(folder);
        // Reloading refreshes the volumes and trims the selection after a folder is hidden.
        reload();
    }
}
