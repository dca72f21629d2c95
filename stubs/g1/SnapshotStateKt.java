// Stand-in for Compose's SnapshotStateKt under its tool-renamed name; same as g1.m4_2.
package g1;

public final class SnapshotStateKt {
    private SnapshotStateKt() {
    }

    public static MutableState mutableStateOf(Object value) {
        return new SnapshotState<>(value);
    }
}
