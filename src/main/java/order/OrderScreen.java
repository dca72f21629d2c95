/*
 * An immutable value pairing a list's sort key with its direction, equal to another only when both
 * parts match.
 */
package order;

import java.util.Objects;

/** A list's sort order: the key and whether it runs backwards. */
public final class OrderScreen {
    public final OrderType orderType;
    public final boolean isReverse;

    public OrderScreen(OrderType orderType, boolean isReverse) {
        this.orderType = orderType;
        this.isReverse = isReverse;
    }

    @Override
    public boolean equals(Object other) {
        // Enum constants are singletons, so comparing orderType by identity is enough.
        return other instanceof OrderScreen && ((OrderScreen) other).orderType == orderType
                && ((OrderScreen) other).isReverse == isReverse;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields equals compares, so equal orders hash alike.
        return Objects.hash(orderType, isReverse);
    }

    @Override
    public String toString() {
        return "Order(orderType=" + orderType + ", isReverse=" + isReverse + ')';
    }
}
