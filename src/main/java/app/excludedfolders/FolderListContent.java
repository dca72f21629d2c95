/*
 * Draws the body of the excluded folders screen from the state it was built with. Only a Success
 * state draws rows; for any other state f returns without drawing anything. In the Success case
 * the folders are placed in a column inside the padding passed as f's first argument. They then
 * feed a lazy list whose keys, content types and rows all come from that one list, with taps going
 * to onFolderClick.
 */
package app.excludedfolders;

import java.util.List;

import lazy.LazyListScope;

/**
 * The screen's body: while the folders are loaded, one row per folder (keyed by its path), inside
 * the screen's padding.
 */
public final class FolderListContent implements ww.q_2 {
    public final ExcludedFoldersState state;
    public final ww.l_2 onFolderClick;

    public FolderListContent(ExcludedFoldersState state, ww.l_2 onFolderClick) {
        this.state = state;
        this.onFolderClick = onFolderClick;
    }

    @Override
    public final Object f(Object padding, Object composer, Object changed) {
        if (state.folders instanceof screenstate.ScreenState.Success) {
            // The cast expects the Success data to be a list of IgnoredFolder, which is what the
            // view model's FolderList provides.
            List folders = (List) ((screenstate.ScreenState.Success<?>) state.folders).data;
            g1.u_2 group = (g1.u_2) composer;
            // the rows one under the other in a column, inside the scaffold's padding
            i0.p_2 columnPolicy = i0.n_2.a(i0.d_2.b, u1.d_2.a_2.m, group, 0);
            int columnHash = Long.hashCode(group.T);
            g1.x2_2 columnLocals = group.O();
            u1.j columnModifier = u1.i_2.c(group, i0.b1_2.c(i0.r1_2.a, (i0.d1_2) padding));
            group.s();
            if (group.S) {
                group.u(u2.g_2.a_2.b_5);
            } else {
                group.B();
            }
            b2.p0_2.c(group, columnPolicy, u2.g_2.a_2.e_4);
            b2.p0_2.c(group, columnLocals, u2.g_2.a_2.d_4);
            b2.p0_2.a(group, columnHash, u2.g_2.a_2.f);
            b2.p0_2.b(group, u2.g_2.a_2.g);
            b2.p0_2.c(group, columnModifier, u2.g_2.a_2.c_4);
            // The count, the key mapper, the type mapper and the row renderer all read the same
            // folders list, so index i means the same folder in each.
            new LazyListScope.Column(group).items(folders.size(), new FolderPathMapper(FolderKey.INSTANCE, folders),
                    new IgnoredFolderMapper(FolderContentType.INSTANCE, folders),
                    o1.j.b(-1650186431, new FolderItemRenderer(folders, onFolderClick), group));
            group.T(true);
        }
        return iw.z_2.a;
    }
}
