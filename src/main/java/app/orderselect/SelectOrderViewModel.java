/*
 * Holds the order-selection dialog's state in a compare-and-set store. The store is seeded from
 * the SelectOrderArguments saved under "vm_arg" and from the stored file-name setting. Each
 * on...Selected handler replaces one field of the state. onCompleteSelectionClicked writes the
 * file-name switch back to settings and emits a close event on events.
 */
package app.orderselect;

import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import app.components.ComponentApi;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import dispatch.Dispatcher;
import errors.ErrorHelper;
import order.OrderScreen;
import order.OrderType;
import settings.DurationSettingsHolder;
import state.StateStore;
import viewmodel.BaseViewModel;

public final class SelectOrderViewModel extends BaseViewModel<SelectOrderState> {
    public final SelectOrderArguments arguments;
    public final DurationSettingsHolder settingsInteractor;
    /** What the dialog closes with: CloseWithOrderEvent, or CloseEvent when no order type is chosen. */
    public final MutableSharedFlow<ComponentApi> events = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    public SelectOrderViewModel(DurationSettingsHolder durationSettingsHolder, SavedStateHandle savedStateHandle, Dispatcher dispatcher) {
        super(new SelectOrderState(null, false, false), savedStateHandle, dispatcher);
        this.settingsInteractor = durationSettingsHolder;
        // If the key is absent, the else branch fails and construction does not finish.
        Parcelable parcelable = (Parcelable) this.savedStateHandle.get("vm_arg");
        if (parcelable != null) {
            SelectOrderArguments selectOrderArguments = (SelectOrderArguments) parcelable;
            this.arguments = selectOrderArguments;
            StateStore stateStore = this.state;
            // Retry until the initial state is applied atomically
            while (true) {
                Object value = stateStore.getValue();
                SelectOrderState selectOrderState = (SelectOrderState) value;
                OrderScreen orderScreen = selectOrderArguments.order;
                // A null order in the arguments means no order type is selected and the order is
                // not reversed.
                OrderType orderType = orderScreen != null ? orderScreen.orderType : null;
                OrderScreen orderScreenForReverse = selectOrderArguments.order;
                boolean isReverse = orderScreenForReverse != null ? orderScreenForReverse.isReverse : false;
                // The display switch is read from settings, not from the arguments.
                boolean isDisplayFileNameEnabled = this.settingsInteractor.repository.isDisplayFileNameEnabled();
                selectOrderState.getClass();
                // If another write won the race, the loop reads the state again and rebuilds.
                if (stateStore.compareAndSet(value, new SelectOrderState(orderType, isReverse, isDisplayFileNameEnabled))) {
                    return;
                }
            }
        } else {
            // ErrorHelper.fail always throws
            ErrorHelper.fail(android.support.v4.media.a_2.a("Arguments of type ", SelectOrderArguments.class.getSimpleName(),
                    " were expected but not found at key 'vm_arg'"));
            // This throw ends the branch, so the final field arguments counts as assigned on every
            // path that returns.
            throw null;
        }
    }

    /** mask as SelectOrderState.copy$default: the fields whose bit is set stay as they are. */
    private void update(OrderType orderType, boolean isReverse, boolean isDisplayFileNameEnabled, int mask) {
        SelectOrderState value;
        // Retries until no other update changed the state between the read and the write.
        do {
            value = state.getValue();
        } while (!state.compareAndSet(value, SelectOrderState.copy$default(value, orderType, isReverse, isDisplayFileNameEnabled, mask)));
    }

    public void onOrderTypeSelected(OrderType orderType) {
        // Mask 6 (2|4) keeps the reverse flag and the display switch, so the false arguments are
        // ignored.
        update(orderType, false, false, 6);
    }

    public void onReverseOrderSelected(boolean isReverse) {
        // Mask 5 (1|4) keeps the order type and the display switch.
        update(null, isReverse, false, 5);
    }

    public void onFileNameDisplaySelected(boolean enabled) {
        // Mask 3 (1|2) keeps the order type and the reverse flag.
        update(null, false, enabled, 3);
    }

    /** Stores the file-name switch and closes with the chosen order. */
    public void onCompleteSelectionClicked() {
        // A single read, so the saved setting and the emitted order come from the same state.
        SelectOrderState current = state.getValue();
        settingsInteractor.repository.setDisplayFileNameEnabled(current.isDisplayFileNameEnabled);
        // With no order type chosen the dialog closes with CloseEvent. Otherwise it closes with
        // the type and reverse flag as an OrderScreen.
        events.tryEmit(current.selectedOrderType == null ? CloseEvent.INSTANCE
                : new CloseWithOrderEvent(new OrderScreen(current.selectedOrderType, current.isReverse)));
    }
}
