package changes;

/** The parts of a timed entry that a list diff reports as changed. */
public enum ChangeField {
    TIME_CHANGED, VALUE_CHANGED
}
