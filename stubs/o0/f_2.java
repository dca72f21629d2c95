// Stand-in for Compose foundation's ToggleableKt (minified o0.f_2); a = Modifier.toggleable(value,
// role, onValueChange): a click calls onValueChange with the other value.
package o0;

public final class f_2 {
    private f_2() {
    }

    public static u1.j a(u1.j modifier, boolean value, c3.k_2 role, ww.l_2 onValueChange) {
        return modifier.f(new c0.Clickable(true, () -> {
            onValueChange.b(!value);
            return iw.z_2.a;
        }, null));
    }
}
