/*
 * Wraps field a of the stored wu.c_2 value, cast to Map, in a new ViewModelMap each time get is
 * called.
 */
package app.di;

import java.util.Map;
import viewmodels.ViewModelMap;
import wu.Provider;

public final class ViewModelMapFactory implements Provider {
    public final wu.c_2 mapProvider;

    public ViewModelMapFactory(ContextModule resourceModule, wu.c_2 mapProvider2) {
        mapProvider = mapProvider2;
    }

    @Override
    public final Object get() {
        return new ViewModelMap((Map) mapProvider.a);
    }
}
