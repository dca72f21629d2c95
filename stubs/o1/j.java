// Stand-in for Compose's ComposableLambdaKt (minified o1.j); b = rememberComposableLambda(key, block).
// Its lambdas are composable.ComposableLambdaInstance, so they serve under both names.
package o1;

import g1.q_2;

public final class j {
    private j() {
    }

    public static i_2 b(int key, Object block, q_2 composer) {
        Object slot = composer.h();
        if (slot == q_2.a_2.a) {
            slot = new composable.ComposableLambdaInstance(key, true, block);
            composer.E(slot);
        } else {
            ((i_2) slot).update(block);
        }
        return (i_2) slot;
    }
}
