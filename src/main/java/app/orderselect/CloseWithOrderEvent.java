/*
 * Close event carrying the chosen OrderScreen. Equality and hash come from that order, so two
 * events with equal orders compare equal.
 */
package app.orderselect;

import app.components.ComponentApi;
import order.OrderScreen;

public final class CloseWithOrderEvent implements ComponentApi {
    public final OrderScreen order;

    public CloseWithOrderEvent(OrderScreen orderScreen) {
        this.order = orderScreen;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // order is dereferenced here and in hashCode, so it must not be null.
            return (obj instanceof CloseWithOrderEvent) && this.order.equals(((CloseWithOrderEvent) obj).order);
        }
        return true;
    }

    public final int hashCode() {
        return this.order.hashCode();
    }

    public final String toString() {
        return "CloseWithOrder(order=" + this.order + ')';
    }
}
