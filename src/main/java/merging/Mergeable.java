package merging;

import java.util.LinkedHashMap;
import java.util.Map;

/** A set of named values that others can be merged into; later merges win on equal names. */
public final class Mergeable {
    public final Map<String, Object> values = new LinkedHashMap<>();

    /** A missing (null) part adds nothing. */
    public void merge(Mergeable other) {
        if (other != null) values.putAll(other.values);
    }
}
