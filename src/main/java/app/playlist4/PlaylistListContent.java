/*
 * Fills a LazyColumn with one row per playlist in items. Row keys come from the playlist id and
 * the content type from a constant selector. Both lambdas and the row content read the same
 * captured list, so row positions line up with list indices.
 */
package app.playlist4;

import base.Unit;
import collections.ReadOnlyList;
import functions.BiFunctionCallback;
import functions.DrawFunction;
import java.util.List;
import lambdas.ComposableLambdaInstance;
import lazy.LazyListScope;

public final class PlaylistListContent implements DrawFunction {
    public final ReadOnlyList items;
    public final PlaylistState playlistState;
    public final DrawFunction itemContent;
    public final DrawFunction headerContent;
    public final DrawFunction footerContent;
    public final BiFunctionCallback itemBuilder;

    public PlaylistListContent(ReadOnlyList items, PlaylistState playlistState, DrawFunction itemContent, DrawFunction headerContent, DrawFunction footerContent, BiFunctionCallback itemBuilder) {
        this.items = items;
        this.playlistState = playlistState;
        this.itemContent = itemContent;
        this.headerContent = headerContent;
        this.footerContent = footerContent;
        this.itemBuilder = itemBuilder;
    }

    @Override // functions.DrawFunction
    public final Object invoke(Object obj) {
        LazyListScope LazyColumn = (LazyListScope) obj;
        PlaylistIdSelector key = new PlaylistIdSelector();
        PlaylistTitleSelector contentType = new PlaylistTitleSelector();
        List list = this.items;
        // The row count is read once here, so the list must not change size while the LazyColumn
        // uses these lambdas.
        int size = list.size();
        // Wraps the id selector so the lazy list can ask for the key of row i; for example row 2
        // is keyed by items.get(2).id.
        ItemKeyLambda itemKey = new ItemKeyLambda(key, list);
        ItemContentTypeLambda itemContentType = new ItemContentTypeLambda(contentType, list);
        // Row content receives every captured slot and callback, and builds each row from the same
        // list the key lambdas read.
        PlaylistLazyItems content = new PlaylistLazyItems(this.items, this.playlistState, this.itemContent, this.headerContent, this.footerContent, this.itemBuilder);
        LazyColumn.items(size, itemKey, itemContentType, new ComposableLambdaInstance(802480018, true, content));
        return Unit.INSTANCE;
    }
}
