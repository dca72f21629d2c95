package modules;

import android.content.Context;
import widgets.WidgetUpdater;

/** Builds the WidgetUpdater (AppModule); a new one on every get(). */
public final class WidgetUpdaterFactory implements wu.e_2<WidgetUpdater> {
    public final ContextFactory contextProvider;

    public WidgetUpdaterFactory(AppModule module, ContextFactory contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public WidgetUpdater get() {
        return new WidgetUpdater((Context) contextProvider.get());
    }
}
