/*
 * Keeps every argument of one excludedFoldersScreen call so the screen can be run again with them.
 * m takes the composer as its first argument, ignores the second, and returns the shared unit
 * value.
 */
package app.excludedfolders;

/** Restarts ExcludedFoldersKt.excludedFoldersScreen with the same arguments. */
public final class ExcludedFoldersScreenRestart implements ww.p_2 {
    private final ExcludedFoldersState state;
    private final ww.l_2 onFolderClick;
    private final u1.j modifier;
    private final o1.i_2 topContent;
    private final int changed;

    public ExcludedFoldersScreenRestart(ExcludedFoldersState state, ww.l_2 onFolderClick, u1.j modifier, o1.i_2 topContent,
            int changed) {
        this.state = state;
        this.onFolderClick = onFolderClick;
        this.modifier = modifier;
        this.topContent = topContent;
        this.changed = changed;
    }

    @Override
    public Object m(Object composer, Object ignored) {
        // The saved changed flags are passed on with their lowest bit set, never exactly as they
        // were stored.
        ExcludedFoldersKt.excludedFoldersScreen(state, onFolderClick, modifier, topContent, (g1.q_2) composer,
                g1.g3_2.b(changed | 1));
        return iw.z_2.a;
    }
}
