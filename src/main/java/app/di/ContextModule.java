package app.di;

import android.content.Context;

/** Module that holds the application Context; ContextHolderFactory reads its context field. */
public class ContextModule {
    public Context context;

    public ContextModule(Context context) {
        this.context = context;
    }
}
