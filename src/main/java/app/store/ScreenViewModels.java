package app.store;

import android.os.Parcelable;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.j0_2;
import androidx.lifecycle.v0_2;

import viewmodels.ViewModelFactoryProvider;

/**
 * The host of the screens' view models: one is made by its graph factory over a handle that holds
 * the screen's arguments at "vm_arg", and kept in the screen's store; a nested screen (scope not
 * null) keeps it in the named store of the host's ScopedStoreViewModel, cleared with the host.
 */
public final class ScreenViewModels {
    private ScreenViewModels() {
    }

    public static <T extends ViewModel> T get(ViewModelStoreOwner owner, String scope, Parcelable args,
            ViewModelFactoryProvider factory, Class<T> type) {
        ViewModelStore store = owner.getViewModelStore();
        if (scope != null) {
            store = new ViewModelProvider(store, new ViewModelProvider.Factory() {
                @Override
                public <M extends v0_2> M create(Class<M> modelClass) {
                    return modelClass.cast(new ScopedStoreViewModel());
                }
            }).get(ScopedStoreViewModel.class).getOrCreateStore(scope);
        }
        return new ViewModelProvider(store, new ViewModelProvider.Factory() {
            @Override
            public <M extends v0_2> M create(Class<M> modelClass) {
                j0_2 handle = new j0_2();
                handle.set("vm_arg", args);
                return modelClass.cast(factory.createViewModel(handle));
            }
        }).get(type);
    }
}
