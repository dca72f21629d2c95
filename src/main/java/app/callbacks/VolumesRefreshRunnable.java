/*
 * Runnable that calls refresh on the volumesRefresher of the presenter captured at construction,
 * once for each run call; the runnable keeps that presenter referenced.
 */
package app.callbacks;

import com.github.belnono.musicplayer.ui.library.folders.volumes.LibraryVolumesPresenter;

public final class VolumesRefreshRunnable implements Runnable {
    public final LibraryVolumesPresenter presenter;

    public VolumesRefreshRunnable(LibraryVolumesPresenter libraryVolumesPresenter) {
        this.presenter = libraryVolumesPresenter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.presenter.volumesRefresher.refresh();
    }
}
