/*
 * Checks ScreenViewModels.get against a set-up SelectOrderActivity. The model is built by the
 * given factory with the arguments passed, reused for the same key and new for another key. The
 * store for each key is held in the activity's ScopedStoreViewModel until the activity is
 * destroyed. The second test asks for arguments with none given, then with an object given.
 */
package app.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;
import app.arguments.ArgumentsViewModel;
import app.arguments.ScreenArgs;
import app.orderselect.SelectOrderActivity;
import app.orderselect.SelectOrderArguments;
import app.orderselect.SelectOrderViewModel;
import injection.AppComponentFactory;
import order.OrderScreen;
import order.OrderType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import viewmodels.ViewModelFactoryProvider;

/** A screen's view model reads its arguments at "vm_arg"; nested screens' stores are cleared with their host. */
@RunWith(RobolectricTestRunner.class)
public class ScreenViewModelsJobTest {
    @Test
    public void nestedScreensGetTheirArgumentsAndAreClearedWithTheHost() {
        ActivityController<SelectOrderActivity> host = Robolectric.buildActivity(SelectOrderActivity.class,
                SelectOrderActivity.intent(RuntimeEnvironment.getApplication(), new OrderScreen(OrderType.NAME, false))).setup();
        SelectOrderActivity screen = host.get();
        // The factory gives the nested model the host's own settings interactor and the handle it
        // receives.
        ViewModelFactoryProvider factory = handle -> new SelectOrderViewModel(screen.viewModel.settingsInteractor, handle,
                AppComponentFactory.component.errorParserProvider.get());
        SelectOrderArguments args = new SelectOrderArguments(new OrderScreen(OrderType.ADD_TIME, true));
        // The model's order comes from these arguments, ADD_TIME, and not from the activity's
        // intent, NAME.
        SelectOrderViewModel nested = ScreenViewModels.get(screen, "tab", args, factory, SelectOrderViewModel.class);
        assertSame(args, nested.arguments);
        assertEquals(OrderType.ADD_TIME, nested.state.getValue().selectedOrderType);
        // A later get for "tab" with null arguments returns the stored model, so arguments are
        // needed only on a key's first get; the key "other" makes a second store.
        assertSame(nested, ScreenViewModels.get(screen, "tab", null, factory, SelectOrderViewModel.class));
        assertNotSame(nested, ScreenViewModels.get(screen, "other", args, factory, SelectOrderViewModel.class));
        ScopedStoreViewModel scopes = new ViewModelProvider(screen, null).get(ScopedStoreViewModel.class);
        // Two keys make two stores, and destroying the activity empties them.
        assertEquals(2, scopes.stores.size());

        host.pause().stop().destroy();
        assertTrue(scopes.stores.isEmpty());
    }

    @Test
    public void aScreenWithoutItsArgumentsFails() {
        ViewModelFactoryProvider factory = handle -> new ArgumentsViewModel(null, handle, null);
        ActivityController<SelectOrderActivity> host = Robolectric.buildActivity(SelectOrderActivity.class,
                SelectOrderActivity.intent(RuntimeEnvironment.getApplication(), null)).setup();
        // With no arguments passed and none stored under "args", get throws IllegalStateException;
        // the next get under the same key with arguments still succeeds.
        assertThrows(IllegalStateException.class, () -> ScreenViewModels.get(host.get(), "args", null, factory, ArgumentsViewModel.class));
        // A minimal ScreenArgs with an empty parcel write is enough for get to hand that same
        // instance to the model.
        ScreenArgs args = new ScreenArgs() {
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(android.os.Parcel dest, int flags) {
            }
        };
        assertSame(args, ScreenViewModels.get(host.get(), "args", args, factory, ArgumentsViewModel.class).args);
    }
}
