/*
 * Has the same two roles as its item counterpart, and the target must be of the type each method
 * casts to. As a supplier, it returns the Preferences items option observable. As a function, it
 * takes a Playlist and loads that playlist's items by id with the connector's display-file-name
 * observable.
 */
package app.playlist;

import model.Playlist;

import provider.Providers;

import jv.Function;

import settings.Preferences;

public final class ItemsLoader implements Function, Providers.Supplier {

    public final Object target;

    public ItemsLoader(Object target) {
        this.target = target;
    }

    @Override
    public Object get() {
        return ((Preferences) target).observeItemsOption();
    }

    @Override
    public Object apply(Object obj) {
        PlaylistRepository repository = (PlaylistRepository) this.target;
        Playlist playlist = (Playlist) obj;
        return repository.database.getPlaylistItems(playlist.id, repository.connector.observeDisplayFileName());
    }
}
