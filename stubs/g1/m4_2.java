// Stand-in for Compose's SnapshotStateKt (minified g1.m4_2): g = mutableStateOf,
// f = derivedStateOf, h = rememberUpdatedState.
package g1;

public final class m4_2 {
    private m4_2() {
    }

    public static b2_2 g(Object value) {
        return new SnapshotState<>(value);
    }

    /** The value is worked out again on each read, so it always follows the states it reads. */
    public static w4_2 f(ww.a_2 calculation) {
        return new w4_2() {
            @Override
            public Object getValue() {
                return calculation.a();
            }

            @Override
            public String toString() {
                return "DerivedState(value=" + getValue() + ")";
            }
        };
    }

    public static b2_2 h(Object value, q_2 composer) {
        Object slot = composer.h();
        if (slot == q_2.a_2.a) {
            slot = g(value);
            composer.E(slot);
        }
        b2_2 state = (b2_2) slot;
        state.setValue(value);
        return state;
    }
}
