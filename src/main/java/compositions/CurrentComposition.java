/*
 * An immutable value pairing the queue item being played with a flag; equality and hashing use
 * both fields.
 */
package compositions;

import queue.PlayQueueItem;

/** The queue entry being played (null when none) and whether it is playing now. */
public final class CurrentComposition {
    public final PlayQueueItem composition;
    /**
     * Holds the constructor's playing argument.
     */
    public final boolean expanded;

    public CurrentComposition(PlayQueueItem composition, Boolean playing) {
        this.composition = composition;
        // Unboxing throws NullPointerException when playing is null.
        this.expanded = playing;
    }

    @Override
    public boolean equals(Object o) {
        // Objects.equals lets composition be null on both sides.
        return o instanceof CurrentComposition && java.util.Objects.equals(composition, ((CurrentComposition) o).composition)
                && expanded == ((CurrentComposition) o).expanded;
    }

    @Override
    public int hashCode() {
        // Example: a null composition with the flag true gives 0 * 31 + 1 = 1.
        return java.util.Objects.hashCode(composition) * 31 + (expanded ? 1 : 0);
    }
}
