// Stand-in for Compose's CompositionLocalsKt (minified v2.a2_2): h_4 = LocalDensity,
// n_3 = LocalLayoutDirection, l_4 = LocalHapticFeedback, t_3 = LocalWindowInfo. Without a host
// value they fall back to the system display.
package v2;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import g1.x4_2;

public final class a2_2 {
    public static final x4_2<r3.c_2> h_4 = new x4_2<>(() -> {
        DisplayMetrics m = Resources.getSystem().getDisplayMetrics();
        return new r3.d_2(m.density, Resources.getSystem().getConfiguration().fontScale);
    });
    public static final x4_2<r3.o_2> n_3 = new x4_2<>(() -> r3.o_2.Ltr);
    public static final x4_2<j2.a_2> l_4 = new x4_2<>(j2.a_2::new);
    public static final x4_2<e4_2> t_3 = new x4_2<>(() -> {
        DisplayMetrics m = Resources.getSystem().getDisplayMetrics();
        return new e4_2(m.widthPixels, m.heightPixels);
    });

    private a2_2() {
    }
}
