// Stand-in for Compose's AndroidCompositionLocals (minified v2.k0_2): a_5 = LocalConfiguration,
// b_5 = LocalContext, c_4 = LocalResources. The host provides them; hostLocals builds the root
// locals for a context.
package v2;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import g1.x2_2;
import g1.x4_2;

public final class k0_2 {
    public static final x4_2<Configuration> a_5 = new x4_2<>(() -> missing("LocalConfiguration"));
    public static final x4_2<Context> b_5 = new x4_2<>(() -> missing("LocalContext"));
    public static final x4_2<Resources> c_4 = new x4_2<>(() -> missing("LocalResources"));

    private k0_2() {
    }

    private static <T> T missing(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }

    /** The locals an Android host provides at the root of a composition shown in context. */
    public static x2_2 hostLocals(Context context) {
        Resources resources = context.getResources();
        DisplayMetrics m = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        return g1.u_2.emptyLocals()
                .plus(b_5, context)
                .plus(c_4, resources)
                .plus(a_5, configuration)
                .plus(a2_2.h_4, new r3.d_2(m.density, configuration.fontScale))
                .plus(a2_2.n_3, configuration.getLayoutDirection() == android.view.View.LAYOUT_DIRECTION_RTL
                        ? r3.o_2.Rtl : r3.o_2.Ltr)
                .plus(a2_2.t_3, new e4_2(m.widthPixels, m.heightPixels));
    }
}
