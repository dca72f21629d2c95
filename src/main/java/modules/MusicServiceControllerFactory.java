/*
 * Supplies a new MusicServiceController on each get(), from the Context and the SettingsRepository
 * read from their providers at call time. The AppModule argument is dropped.
 */
package modules;

import android.content.Context;
import playercontrol.MusicServiceController;
import repositories.SettingsRepository;

/** Builds the MusicServiceController (AppModule); a new one on every get(). */
public final class MusicServiceControllerFactory implements wu.e_2<MusicServiceController> {
    public final ContextFactory contextProvider;
    public final wu.Provider<SettingsRepository> settingsRepositoryProvider;

    public MusicServiceControllerFactory(AppModule module, ContextFactory contextProvider,
            wu.Provider<SettingsRepository> settingsRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
    }

    @Override
    public MusicServiceController get() {
        // The Context is fetched before the settings. The cast throws ClassCastException if
        // ContextFactory yields another type.
        return new MusicServiceController((Context) contextProvider.get(), settingsRepositoryProvider.get());
    }
}
