package collections;

import java.util.Map;

/** Map helpers (Kotlin's emptyMap under a tool-renamed name); hands on to kotlin-stdlib. */
public final class Maps {
    public static final Map EMPTY = kotlin.collections.MapsKt.emptyMap();

    private Maps() {
    }
}
