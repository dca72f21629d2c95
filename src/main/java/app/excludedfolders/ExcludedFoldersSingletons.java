package app.excludedfolders;

/** The composable lambdas of the excluded folders screen that capture nothing. */
public final class ExcludedFoldersSingletons {
    /** The content of a folder row's button: the word that says the tap lets the folder back. */
    public static final o1.i_2 actionIcon = new o1.i_2(-1093431020, false, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, changed) -> {
        d1.g4_2.b("Remove", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, (g1.q_2) c, 0, 0, 131070);
        return iw.z_2.a;
    });

    private ExcludedFoldersSingletons() {
    }
}
