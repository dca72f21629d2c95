/*
 * Supplies a UiStateRepository over the Context from a ContextFactory; each get() makes a new
 * repository, and the SettingsModule argument is not kept.
 */
package modules;

import android.content.Context;
import repositories.UiStateRepository;

/** Builds the UiStateRepository (SettingsModule); a new one on every get(). */
public final class UiStateRepositoryFactory implements wu.e_2<UiStateRepository> {
    public final ContextFactory contextProvider;

    public UiStateRepositoryFactory(SettingsModule module, ContextFactory contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public UiStateRepository get() {
        // The value from ContextFactory is cast to Context, as the repository constructor
        // requires.
        return new UiStateRepository((Context) contextProvider.get());
    }
}
