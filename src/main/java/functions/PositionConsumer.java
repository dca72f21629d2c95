package functions;

/** Gets an adapter position (the queue's swipe hands over the removed row). */
public interface PositionConsumer {
    void accept(Integer position);
}
