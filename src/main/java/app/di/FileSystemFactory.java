/*
 * Creates a PlaylistFileStore from a Context and the Preferences, both fetched from their
 * providers when get runs, so each call yields a separate store.
 */
package app.di;

import android.content.Context;
import app.playlist2.PlaylistFileStore;
import modules.ContextFactory;
import preferences.Preferences;
import wu.Provider;

public final class FileSystemFactory implements Provider {
    public final ContextFactory contextProvider;
    public final Provider<Preferences> settingsProvider;

    /**
     * The raw Provider must yield Preferences; a wrong type surfaces only as a ClassCastException
     * in get.
     */
    public FileSystemFactory(UseCaseModule module, ContextFactory contextProvider2, Provider provider) {
        contextProvider = contextProvider2;
        settingsProvider = provider;
    }

    @Override
    public final Object get() {
        return new PlaylistFileStore((Context) contextProvider.get(), (Preferences) settingsProvider.get());
    }
}
