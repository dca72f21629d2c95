// Stand-in for Dagger's DoubleCheck (minified wu.b_2): a lazy, thread-safe single-instance provider.
package wu;

public final class b_2<T> implements e_2<T> {
    private static final Object UNSET = new Object();
    private volatile Provider<T> provider;
    private volatile Object instance = UNSET;

    private b_2(Provider<T> provider) {
        this.provider = provider;
    }

    /** DoubleCheck.provider: wraps a provider so that it builds its value at most once. */
    public static <T> e_2<T> a(Provider<T> delegate) {
        if (delegate == null) {
            throw new NullPointerException("delegate");
        }
        if (delegate instanceof b_2) {
            return (b_2<T>) delegate;
        }
        return new b_2<>(delegate);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    result = provider.get();
                    instance = result;
                    provider = null;
                }
            }
        }
        return (T) result;
    }
}
