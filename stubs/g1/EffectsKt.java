// Stand-in for Compose's EffectsKt under its tool-renamed name; same as g1.c1_2.
package g1;

public final class EffectsKt {
    private EffectsKt() {
    }

    public static void LaunchedEffect(Composer composer, Object key, ww.p_2 block) {
        c1_2.c((q_2) composer, key, block);
    }
}
