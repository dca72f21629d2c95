/*
 * Supplies a WidgetUpdater whose collaborators are mostly created inline: a fresh
 * LibraryRepository, a DurationSettingsHolder over the settings repository and DynamicColors over
 * the context, plus the IO scheduler from its provider.
 */
package modules;

import android.content.Context;

import app.data.LibraryRepository;
import app.theme.DynamicColors;
import app.widget.WidgetUpdater;
import repositories.SettingsRepository;
import settings.DurationSettingsHolder;

/**
 * Builds the WidgetUpdater (AppModule); a new one on every get(). Its player/queue state and colours
 * are its own; the player publishes into widgetUpdater().libraryRepository.
 */
public final class WidgetUpdaterFactory implements wu.e_2<WidgetUpdater> {
    public final ContextFactory contextProvider;
    public final wu.e_2<SettingsRepository> settingsRepositoryProvider;
    public final wu.e_2<fv.p_2> ioSchedulerProvider;

    public WidgetUpdaterFactory(AppModule module, ContextFactory contextProvider,
            wu.e_2<SettingsRepository> settingsRepositoryProvider, wu.e_2<fv.p_2> ioSchedulerProvider) {
        this.contextProvider = contextProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
    }

    @Override
    public WidgetUpdater get() {
        // The context is resolved once and shared by the updater and DynamicColors, so both use
        // the same instance.
        Context context = (Context) contextProvider.get();
        // Only the settings repository and the scheduler come from providers; the other parts are
        // built here on every call.
        return new WidgetUpdater(context, new LibraryRepository(), new DurationSettingsHolder(settingsRepositoryProvider.get()),
                new DynamicColors(context), ioSchedulerProvider.get());
    }
}
