package position;

import java.util.Objects;

/** Where a list was scrolled to: the first visible row and its offset in pixels. */
public final class ListPosition {
    public final int index;
    public final int offset;

    public ListPosition(int index, int offset) {
        this.index = index;
        this.offset = offset;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ListPosition && ((ListPosition) other).index == index
                && ((ListPosition) other).offset == offset;
    }

    @Override
    public int hashCode() {
        return Objects.hash(index, offset);
    }
}
