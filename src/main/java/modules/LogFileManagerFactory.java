package modules;

import android.content.Context;
import logs.LogFileManager;

/** Builds the LogFileManager (AppModule); a new one on every get(). */
public final class LogFileManagerFactory implements wu.e_2<LogFileManager> {
    public final ContextFactory contextProvider;

    public LogFileManagerFactory(AppModule module, ContextFactory contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public LogFileManager get() {
        return new LogFileManager((Context) contextProvider.get());
    }
}
