/*
 * Builds a PlaylistSyncer from a LibraryStore, a PreferencesStore, a PlaylistStore and a
 * PlaylistFileStore, fetching them on every get(). PlayerDepsFactory calls this once per
 * PlayerDependencies, so each of those gets its own syncer.
 */
package app.di;

import app.db.query.LibraryStore;
import app.playlist2.PlaylistFileStore;
import app.playlist2.PlaylistSyncer;
import app.prefs.PreferencesStore;
import storage.playlist.PlaylistStore;

public final class LibraryViewModelDepsFactory implements wu.e_2 {

    public final wu.e_2<LibraryStore> rulesProvider;

    public final wu.e_2<PreferencesStore> prefsProvider;

    public final wu.e_2<PlaylistStore> repoProvider;

    public final PlaylistFileStoreFactory adapterProvider;

    public LibraryViewModelDepsFactory(UseCaseModule module,
            wu.e_2 rulesProvider,
            wu.e_2 prefsProvider,
            PlaylistStoreFactory repoProvider,
            PlaylistFileStoreFactory adapterProvider) {
        this.rulesProvider = rulesProvider;
        this.prefsProvider = prefsProvider;
        this.repoProvider = repoProvider;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public final Object get() {
        LibraryStore rules = rulesProvider.get();
        PreferencesStore prefs = prefsProvider.get();
        PlaylistStore repo = repoProvider.get();
        // PlaylistFileStoreFactory is held by its concrete type, so its result is cast. A wrong
        // type fails here, before PlaylistSyncer is built.
        PlaylistFileStore adapter = (PlaylistFileStore) adapterProvider.get();
        return new PlaylistSyncer(rules, prefs, repo, adapter);
    }
}
