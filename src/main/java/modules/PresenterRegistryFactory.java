package modules;

import java.util.Map;
import presenters.PresenterRegistry;

/** Builds the PresenterRegistry over the presenter class to provider map (AppModule). */
public final class PresenterRegistryFactory implements wu.e_2<PresenterRegistry> {
    public final wu.c_2 mapProvider;

    public PresenterRegistryFactory(AppModule module, wu.c_2 mapProvider) {
        this.mapProvider = mapProvider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public PresenterRegistry get() {
        return new PresenterRegistry((Map) mapProvider.get());
    }
}
