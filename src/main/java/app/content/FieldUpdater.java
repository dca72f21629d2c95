/*
 * Composes one composition row between a start and end group: a title button, an artist line, then
 * one button per menu action. The title carries a state mark, and a disabled row gets a title
 * button that does nothing.
 */
package app.content;

import app.cache.CacheEntry;
import catalog.Item;
import collections.ItemList;
import functions.ContentInfo;
import functions.DrawFunction;
import g1.Composer;
import model.ItemModel;

/** One composition row: its title (a tap runs onClick) and artist, then a button per menu action. */
public final class FieldUpdater {
    private FieldUpdater() {
    }

    public static void render(Item item, CacheEntry progress, boolean selected, boolean playing, boolean enabled,
            ItemList<ItemModel> actions, boolean checked, ContentInfo onClick, DrawFunction onAction,
            Composer composer, int changed) {
        g1.q_2 c = (g1.q_2) composer;
        // Opens the row's group; c.D() at the end must close it, since every L needs its matching
        // D.
        c.L(-1536721093);
        // Example: checked, selected and not playing gives "[x] || "; when not selected, playing
        // adds nothing.
        String mark = (checked ? "[x] " : "") + (selected ? (playing ? "> " : "|| ") : "");
        // When enabled is false, onClick is replaced with a lambda that only returns Unit, so the
        // title shows but does nothing.
        app.playlist4.DialogParts.button(c, enabled ? onClick : () -> base.Unit.INSTANCE, mark + item.title);
        String artist = item.artist == null ? "" : item.artist; // a composition may have no artist
        // With progress the path follows the artist: artist "A" and path "/x" give "A (/x)"; a
        // missing artist gives " (/x)".
        app.playlist4.DialogParts.text(c, progress == null ? artist : artist + " (" + progress.path + ")");
        // Each button captures its own action, so a tap passes exactly that action to onAction.
        for (ItemModel action : actions) {
            app.playlist4.DialogParts.button(c, () -> onAction.invoke(action), action.title);
        }
        c.D();
    }
}
