/*
 * Uses its one target in two roles, so each method needs the target to be of the matching type. As
 * a supplier, it reads the item option observable from Preferences. As a function, it maps a Long
 * playlist id to the repository's playlist items, together with the connector's display-file-name
 * observable.
 */
package app.playlist;

import provider.Providers;

import jv.Function;

import settings.Preferences;

public final class ItemLoader implements Function, Providers.Supplier {

    public final Object target;

    public ItemLoader(Object target) {
        this.target = target;
    }

    @Override
    public Object get() {
        return ((Preferences) target).observeItemOption();
    }

    @Override
    public Object apply(Object obj) {
        PlaylistRepository repository = (PlaylistRepository) this.target;
        Long id = (Long) obj;
        return repository.database.getPlaylistItems(id, repository.connector.observeDisplayFileName());
    }
}
