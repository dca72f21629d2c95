/*
 * Creates an Equalizer from a PlayQueue, SettingsAccess, CursorAccess and an fv.p_2 value. All
 * four are resolved from their providers in that order on every get() call, and a new Equalizer is
 * returned each time.
 */
package app.di;

import app.api.CursorAccess;
import app.api.SettingsAccess;
import app.equalizer.Equalizer;
import app.playqueue.PlayQueue;
import app.service.ServiceModule;

public final class EqualizerFactory implements wu.e_2 {

    public final wu.e_2<PlayQueue> playQueueProvider;

    public final wu.e_2<SettingsAccess> settingsProvider;

    public final wu.e_2<CursorAccess> cursorAccessProvider;

    public final wu.e_2<fv.p_2> loggerProvider;

    public EqualizerFactory(ServiceModule module, wu.e_2<PlayQueue> playQueueProvider,
            wu.e_2<SettingsAccess> settingsProvider, wu.e_2<CursorAccess> cursorAccessProvider,
            wu.e_2<fv.p_2> loggerProvider) {
        this.playQueueProvider = playQueueProvider;
        this.settingsProvider = settingsProvider;
        this.cursorAccessProvider = cursorAccessProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {
        PlayQueue playQueue = playQueueProvider.get();
        SettingsAccess settingsAccess = settingsProvider.get();
        CursorAccess cursorAccess = cursorAccessProvider.get();
        fv.p_2 logger = loggerProvider.get();
        // Each call yields a distinct Equalizer, though its four parts may be shared with other
        // callers if their providers return shared instances.
        return new Equalizer(playQueue, settingsAccess, cursorAccess, logger);
    }
}
