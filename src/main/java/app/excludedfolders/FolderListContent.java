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
            List folders = (List) ((screenstate.ScreenState.Success<?>) state.folders).data;
            g1.q_2 group = (g1.q_2) composer;
            new LazyListScope.Column(group).items(folders.size(), new FolderPathMapper(FolderKey.INSTANCE, folders),
                    new IgnoredFolderMapper(FolderContentType.INSTANCE, folders),
                    o1.j.b(-1650186431, new FolderItemRenderer(folders, onFolderClick), group));
        }
        return iw.z_2.a;
    }
}
