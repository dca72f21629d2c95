// Stand-in for moxy-ktx's MoxyKtxDelegate (`by moxyPresenter { ... }`): registers an external presenter
// field on moxy's MvpDelegate, whose onCreate makes the presenter through the factory (or takes it
// from moxy's PresenterStore) and binds it here.
package moxy.ktx;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import moxy.MvpDelegate;
import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public final class MoxyKtxDelegate<T> {
    private T presenter;

    @SuppressWarnings("unchecked")
    public MoxyKtxDelegate(MvpDelegate<?> delegate, String tag, Function0<? extends T> factory) {
        ((MvpDelegate<Object>) delegate).registerExternalPresenterField(new PresenterField<Object>(tag, null, null) {
            @Override
            public void bind(Object container, MvpPresenter presenter) {
                MoxyKtxDelegate.this.presenter = (T) presenter;
            }

            @Override
            public MvpPresenter<?> providePresenter(Object delegated) {
                return (MvpPresenter<?>) factory.invoke();
            }
        });
    }

    public T getValue(Object thisRef, KProperty<?> property) {
        if (presenter == null) {
            throw new IllegalStateException("Presenter can be accessed only after MvpDelegate.onCreate() call");
        }
        return presenter;
    }
}
