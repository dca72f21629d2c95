/*
 * Reports, as a boxed Boolean, whether the app's package name ends with ".QA", read from the
 * Context on each get call.
 */
package app.di;

import android.content.Context;
import modules.ContextFactory;
import wu.Provider;

public final class IsTestBuildFactory implements Provider {
    public final ContextFactory contextProvider;

    public IsTestBuildFactory(ContextModule module, ContextFactory contextProvider2) {
        contextProvider = contextProvider2;
    }

    @Override
    public final Object get() {
        // The match is case-sensitive: "player.QA" gives true, "player.qa" gives false.
        return ((Context) contextProvider.get()).getPackageName().endsWith(".QA");
    }
}
