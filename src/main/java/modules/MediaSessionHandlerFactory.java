package modules;

import android.content.Context;
import app.widget.WidgetUpdater;
import mediasession.MediaSessionHandler;
import playerdi.PlayerModule;

/** Builds the media session handler (was app/di ThumbnailFactory). */
public final class MediaSessionHandlerFactory implements wu.e_2<MediaSessionHandler> {
    public final wu.e_2<Context> contextProvider;
    public final wu.e_2<WidgetUpdater> widgetUpdaterProvider;

    public MediaSessionHandlerFactory(PlayerModule module, wu.e_2<Context> contextProvider,
            wu.e_2<WidgetUpdater> widgetUpdaterProvider) {
        this.contextProvider = contextProvider;
        this.widgetUpdaterProvider = widgetUpdaterProvider;
    }

    @Override
    public MediaSessionHandler get() {
        return new MediaSessionHandler(contextProvider.get(), widgetUpdaterProvider.get());
    }
}
