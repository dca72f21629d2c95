// Stand-in for Compose's RememberSaveableKt (minified r1.c_2; e = rememberSaveable(inputs, saver,
// init)). With no saved-state registry here it remembers like remember(inputs).
package r1;

import g1.q_2;

import java.util.Arrays;

public final class c_2 {
    private c_2() {
    }

    public static Object e(Object[] inputs, t_2 saver, ww.a_2 init, q_2 composer, int changed) {
        boolean inputsChanged = composer.K(Arrays.asList(inputs));
        Object slot = composer.h();
        if (inputsChanged || slot == q_2.a_2.a) {
            slot = init.a();
            composer.E(slot);
        }
        return slot;
    }
}
