/*
 * Builds a new PlaylistStore from the Context on every get() call; EditorRepositoryFactory takes
 * this factory as its PlaylistStore provider.
 */
package modules;

import android.content.Context;
import app.di.RepositoryModule;
import storage.playlist.PlaylistStore;

public final class FileTagEditorFactory implements wu.e_2<PlaylistStore> {
    public final ContextFactory contextProvider;

    public FileTagEditorFactory(RepositoryModule module, ContextFactory contextProvider2) {
        contextProvider = contextProvider2;
    }

    @Override
    public final PlaylistStore get() {
        return new PlaylistStore((Context) contextProvider.get());
    }
}
