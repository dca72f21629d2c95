/*
 * Immutable value holding the dialog's choices: the order type (null when none is chosen), the
 * reverse flag and the file-name display switch. copy$default builds a new state from an old one,
 * using a bitmask to pick which fields keep their old values. equals and hashCode both cover all
 * three fields.
 */
package app.orderselect;

import app.converters.HashCombiner;
import order.OrderType;

public final class SelectOrderState {
    public final boolean isDisplayFileNameEnabled;
    public final boolean isReverse;
    public final OrderType selectedOrderType;

    public SelectOrderState(OrderType orderType, boolean isReverse, boolean isDisplayFileNameEnabled) {
        this.selectedOrderType = orderType;
        this.isReverse = isReverse;
        this.isDisplayFileNameEnabled = isDisplayFileNameEnabled;
    }

    /**
     * Each set bit keeps the old field: 1 keeps the order type, 2 keeps reverse, and 4 keeps the
     * display switch. For example, mask 6 takes the new orderType and keeps both flags, and the
     * passed flag values are ignored.
     */
    public static SelectOrderState copy$default(SelectOrderState selectOrderState, OrderType orderType, boolean isReverse, boolean isDisplayFileNameEnabled, int mask) {
        if ((mask & 1) != 0) {
            orderType = selectOrderState.selectedOrderType;
        }
        if ((mask & 2) != 0) {
            isReverse = selectOrderState.isReverse;
        }
        if ((mask & 4) != 0) {
            isDisplayFileNameEnabled = selectOrderState.isDisplayFileNameEnabled;
        }
        // getClass() throws NullPointerException when the source state is null, even if the mask
        // keeps no fields.
        selectOrderState.getClass();
        return new SelectOrderState(orderType, isReverse, isDisplayFileNameEnabled);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SelectOrderState)) {
                return false;
            }
            SelectOrderState selectOrderState = (SelectOrderState) obj;
            // Order types are compared by identity, not with equals.
            if (this.selectedOrderType != selectOrderState.selectedOrderType || this.isReverse != selectOrderState.isReverse || this.isDisplayFileNameEnabled != selectOrderState.isDisplayFileNameEnabled) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        OrderType orderType = this.selectedOrderType;
        // A null order type adds 0 before HashCombiner mixes in the reverse flag. The display
        // flag's hash is added last.
        return Boolean.hashCode(this.isDisplayFileNameEnabled) + HashCombiner.combine((orderType == null ? 0 : orderType.hashCode()) * 31, this.isReverse, 31);
    }

    public final String toString() {
        return "SelectOrderState(selectedOrderType=" + this.selectedOrderType + ", isReverse=" + this.isReverse + ", isDisplayFileNameEnabled=" + this.isDisplayFileNameEnabled + ')';
    }
}
