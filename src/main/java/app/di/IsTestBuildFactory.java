package app.di;

import android.content.Context;
import wu.Provider;

public final class IsTestBuildFactory implements Provider {
    public final ContextHolderFactory contextProvider;

    public IsTestBuildFactory(ContextModule module, ContextHolderFactory contextProvider2) {
        contextProvider = contextProvider2;
    }

    @Override
    public final Object get() {
        // The match is case-sensitive: "app.QA" gives true, "app.qa" gives false. The boolean is
        // autoboxed to Object.
        return ((Context) contextProvider.get()).getPackageName().endsWith(".QA");
    }
}
