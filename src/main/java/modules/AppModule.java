package modules;

import android.content.Context;
import app.di.ContextModule;

/** AppComponent's app module; the same module as app.di.ContextModule, holding the app Context. */
public final class AppModule extends ContextModule {
    public AppModule(Context context) {
        super(context);
    }
}
