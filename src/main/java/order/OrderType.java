package order;

/** What a list is sorted by. */
public enum OrderType {
    NAME,
    ADD_TIME,
    DURATION,
    SIZE
}
