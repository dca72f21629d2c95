/*
 * Builds a new ExternalFiles on every get() call from the Context, an fv.p_2 and the
 * ExternalStorage.
 */
package modules;

import android.content.Context;
import app.di.UseCaseModule;
import storage.ExternalFiles;
import storage.ExternalStorage;
import wu.Provider;

public final class ExternalFilesFactory implements wu.e_2<ExternalFiles> {
    public final ContextFactory contextProvider;
    public final Provider<ExternalStorage> repositoryProvider;
    public final Provider<fv.p_2> resourcesProvider;

    /**
     * The third parameter feeds resourcesProvider, the fv.p_2 passed second to ExternalFiles; the
     * fourth feeds repositoryProvider, the ExternalStorage passed third.
     */
    public ExternalFilesFactory(UseCaseModule module, ContextFactory contextProvider2, Provider provider, Provider provider2) {
        contextProvider = contextProvider2;
        resourcesProvider = provider;
        repositoryProvider = provider2;
    }

    @Override
    public final ExternalFiles get() {
        return new ExternalFiles((Context) contextProvider.get(), (fv.p_2) resourcesProvider.get(), (ExternalStorage) repositoryProvider.get());
    }
}
