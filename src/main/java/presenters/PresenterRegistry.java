package presenters;

import java.util.Map;

/** Finds the provider of a presenter by its class; each get builds a new presenter. */
public final class PresenterRegistry {
    public final Map<Class<?>, wu.Provider<?>> providers;

    public PresenterRegistry(Map<Class<?>, wu.Provider<?>> providers) {
        this.providers = providers;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(Class<T> presenterClass) {
        wu.Provider<?> provider = providers.get(presenterClass);
        if (provider == null) {
            throw new IllegalArgumentException("No presenter registered for " + presenterClass.getName());
        }
        return (T) provider.get();
    }
}
