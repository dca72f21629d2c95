/*
 * A single untyped source serves three roles, and each method decides how source is cast. As an
 * RxJava error consumer it needs a CompositionEditorPresenter, buildItems and toPoint need a
 * PlayerBuffer, and apply needs a FileEditor. Calling a method whose role does not match the
 * stored source throws ClassCastException.
 */
package app.editor;

import com.github.belnono.musicplayer.ui.editor.composition.CompositionEditorPresenter;

import app.database.IllegalStateReporter;
import app.gesture.ItemWrapper;
import app.gesture.Orientation;
import app.gesture.PointF;
import app.gesture.TouchEvent;
import media.MediaItem;
import app.player.PlayerBuffer;
import app.player.PlayerItem;
import app.tagging.FileEditor;
import app.tagging.LoadArtworkCallable;
import app.util.CollectionUtils;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;

public final class CompositionStateSource implements Consumer<Throwable>, Function<MediaItem, Object> {
    public final Object source;

    public CompositionStateSource(Object source) {
        this.source = source;
    }

    @Override
    public final void accept(Throwable error) {
        // When the album-name query fails, the album dialog still opens with null names, and only
        // then is the error handed to the presenter's error handling.
        CompositionEditorPresenter presenter = (CompositionEditorPresenter) source;
        presenter.getViewState().showEditAlbumDialog(presenter.composition, null);
        CompositionEditorPresenter.handleError(presenter, error);
    }

    public ArrayList buildItems() {
        final PlayerBuffer buffer = (PlayerBuffer) source;
        Iterable<PlayerItem> visibleItems = buffer.getVisibleItems();
        // sizeOrDefault only sets the initial capacity; the loop adds one wrapper per visible
        // item.
        ArrayList<ItemWrapper> items = new ArrayList<>(CollectionUtils.sizeOrDefault(visibleItems));
        for (PlayerItem item : visibleItems) {
            // The orientation is read again for each item, so each wrapper gets the buffer's
            // orientation as it was when that wrapper was built.
            final Orientation orientation = buffer.getOrientation();
            items.add(new ItemWrapper(item, orientation));
        }
        return items;
    }

    public PointF toPoint(TouchEvent event) {
        final float x = event.x;
        final float y = event.y;

        PlayerBuffer buffer = (PlayerBuffer) source;
        // the viewport size packs two 32-bit extents, one per orientation
        final int ordinal = buffer.getOrientation().ordinal();
        final long extent;
        if (ordinal != 0) {
            if (ordinal != 1) {
                IllegalStateReporter.reportUnexpected();
                return null;
            }
            extent = buffer.getViewportSize() >> 32;
        } else {
            extent = buffer.getViewportSize() & 0xffffffffL;
        }
        // x passes through unchanged while y is measured from the far edge; with an extent of 1920
        // and y of 100 the point is (100, 1820).
        return new PointF(x, (int) extent - y);
    }

    @Override
    public Object apply(MediaItem mediaItem) {
        // The artwork-loading callable for this editor and item is only constructed here, not
        // called, and is returned wrapped in qv.k_2.
        FileEditor fileEditor = (FileEditor) source;
        LoadArtworkCallable callable = new LoadArtworkCallable(fileEditor, mediaItem);
        return new qv.k_2<>(callable);
    }
}
