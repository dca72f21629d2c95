// Stand-in for Compose's snapshot mutable state (SnapshotMutableStateImpl): a value whose writes
// ask the live compositions to recompose.
package g1;

import java.util.Objects;

public class SnapshotState<T> implements MutableState<T> {
    private volatile T value;

    public SnapshotState(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        return value;
    }

    @Override
    public void setValue(T value) {
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            u_2.stateChanged();
        }
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
