/*
 * Runs when a playlist is picked together with a Bundle of arguments. It reads the volume id
 * stored under "id_arg", gets that volume's compositions from the fragment's presenter and asks
 * the presenter to add them to the chosen playlist.
 */
package app.callbacks;

import android.os.BaseBundle;
import android.os.Bundle;

import com.github.belnono.musicplayer.ui.library.folders.volumes.LibraryVolumesPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

import model.Playlist;

public final class BundleHandler implements Function2 {
    public final LibraryVolumesFragment fragment;

    public BundleHandler(LibraryVolumesFragment libraryVolumesFragment) {
        this.fragment = libraryVolumesFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object bundleArg) {
        Playlist playlist = (Playlist) obj;
        BaseBundle bundle = (Bundle) bundleArg;
        KProperty<Object>[] properties = LibraryVolumesFragment.delegatedProperties;
        // Bundle.getLong returns 0 when "id_arg" is absent, so a bundle without the key makes this
        // look up volume 0.
        long id = bundle.getLong("id_arg");
        LibraryVolumesPresenter presenter = this.fragment.getPresenter();
        // The presenter is fetched when the callback fires rather than when the handler is built,
        // so the fragment's current presenter is used.
        presenter.addToPlayList(presenter.libraryVolumesInteractor.getVolumeCompositions(id), playlist, new AddToPlayListCallback(0));
        return Unit.INSTANCE;
    }
}
