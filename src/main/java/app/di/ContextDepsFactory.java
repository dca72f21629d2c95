/*
 * Builds a WidgetUpdater from an Android Context, a LibrarySyncManager, a DurationSettingsHolder,
 * a WidgetRepository and an fv.p_2 value, fetching all five on each get() call.
 */
package app.di;

import android.content.Context;
import modules.ContextFactory;
import settings.DurationSettingsHolder;
import app.widget.WidgetUpdater;
import app.widgetdata.WidgetRepository;
import library.sync.LibrarySyncManager;

public final class ContextDepsFactory implements wu.e_2 {

    public final ContextFactory contextProvider;

    public final wu.e_2<LibrarySyncManager> dbProvider;

    public final wu.e_2<DurationSettingsHolder> durationSettingsProvider;

    public final wu.e_2<WidgetRepository> clockProvider;

    public final wu.e_2<fv.p_2> loggerProvider;

    public ContextDepsFactory(ContextModule module,
            ContextFactory contextProvider,
            wu.e_2 dbProvider,
            DurationSettingsHolderFactory durationSettingsProvider,
            wu.e_2 clockProvider,
            wu.e_2 loggerProvider) {
        this.contextProvider = contextProvider;
        this.dbProvider = dbProvider;
        // Holds a DurationSettingsHolderFactory, whose get() builds a new DurationSettingsHolder
        // every time. Each WidgetUpdater from this factory therefore gets its own holder rather
        // than a shared one.
        this.durationSettingsProvider = durationSettingsProvider;
        this.clockProvider = clockProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {
        // The ContextFactory result is cast to Context here; the cast throws ClassCastException if
        // it hands back anything else.
        Context context = (Context) contextProvider.get();
        LibrarySyncManager db = dbProvider.get();
        DurationSettingsHolder durationSettings = durationSettingsProvider.get();
        WidgetRepository clock = clockProvider.get();
        fv.p_2 logger = loggerProvider.get();
        return new WidgetUpdater(context, db, durationSettings, clock, logger);
    }
}
