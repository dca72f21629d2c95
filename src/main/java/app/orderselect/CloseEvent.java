/*
 * Singleton event that closes the order dialog without an order; equals accepts any CloseEvent, so
 * every instance matches INSTANCE.
 */
package app.orderselect;

import app.components.ComponentApi;

public final class CloseEvent implements ComponentApi {

    public static final CloseEvent INSTANCE = new CloseEvent();

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CloseEvent) && true;
        }
        return true;
    }

    public final int hashCode() {
        return 610205196;
    }

    public final String toString() {
        return "Close";
    }
}
