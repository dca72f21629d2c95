/*
 * Composable content callback for one list item, called with a Composer and a boxed change mask.
 * When the composer says work is needed, it works out whether the item is the current selection
 * and whether that selection is expanded. It then looks up the item's cache entry by id and
 * remembers two callbacks, one for content and one for the footer, that bind the item and its
 * position. Everything goes to FieldUpdater.render. Otherwise the whole group is skipped.
 */
package app.content;

import g1.Composer;

import compositions.Composition2;
import compositions.CurrentComposition;

import collections.ItemCache;
import collections.ItemList;

import base.Unit;

import app.cache.CacheEntry;

import model.ItemModel;

import catalog.Item;

import functions.BiFunctionCallback;
import functions.ContentInfo;
import functions.DrawFunction;
import functions.TriFunctionCallback;

public final class ContentLambda implements BiFunctionCallback {
    public final Item item;
    /**
     * May be null; the code then treats the item as neither selected nor expanded.
     */
    public final CurrentComposition selection;
    /**
     * Keyed by item id; read once per composition pass for this item.
     */
    public final ItemCache<Long, CacheEntry> cache;
    public final int position;
    public final boolean flag;
    public final ItemList<ItemModel> items;
    public final boolean checked;
    public final BiFunctionCallback<Item, Integer, Unit> content;
    public final TriFunctionCallback<ItemModel, Item, Integer, Unit> footer;

    public ContentLambda(Item item, CurrentComposition selection, ItemCache<Long, CacheEntry> cache, int position, boolean flag, ItemList<ItemModel> items, boolean checked,
            BiFunctionCallback<? super Item, ? super Integer, Unit> content,
            TriFunctionCallback<? super ItemModel, ? super Item, ? super Integer, Unit> footer) {
        this.item = item;
        this.selection = selection;
        this.cache = cache;
        this.position = position;
        this.flag = flag;
        this.items = items;
        this.checked = checked;
        // The wildcard types are cast away so invoke can pass an Item and an Integer directly; the
        // constructor accepts callbacks typed on supertypes of these.
        this.content = (BiFunctionCallback<Item, Integer, Unit>) content;
        this.footer = (TriFunctionCallback<ItemModel, Item, Integer, Unit>) footer;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The change mask arrives boxed, so it is unwrapped through Number.
        int changedFlags = ((Number) changed).intValue();
        Item item = this.item;
        long id = item.id;
        // Bit 0 and a check that the low two bits are not exactly 2 decide whether to run; for
        // example changed = 2 gives (0, false) and changed = 3 gives (1, true).
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            CurrentComposition selection = this.selection;
            Composition2 composition = selection == null ? null : selection.composition;
            // A null selection or a null composition makes this false; otherwise the composition's
            // id must equal the item id.
            boolean selected = composition != null && id == composition.getId();
            // Expansion counts only for the selected item, so an expanded selection elsewhere
            // leaves this item collapsed.
            boolean currentExpanded = selection != null && selected && selection.expanded;
            CacheEntry progress = cache.get(id);
            boolean itemChanged = composer.changedInstance(item);
            int position = this.position;
            // The non-short-circuit | makes both change checks run on every pass, so the composer
            // sees the same sequence of calls each time.
            boolean contentChanged = itemChanged | composer.changed(position);
            // Reading Composer.Empty here means nothing was remembered yet, as on the first pass,
            // so a new callback must be created.
            Object contentAction = composer.rememberedValue();
            Object empty = Composer.Empty.instance;
            // Reuse the remembered callback unless the item or position changed
            if (contentChanged || contentAction == empty) {
                contentAction = new ContentInfoAction(this.content, item, position);
                composer.updateRememberedValue(contentAction);
            }
            ContentInfo onContent = (ContentInfo) contentAction;

            // The item and position checks are repeated for the second remembered slot, so each
            // slot follows the same check-then-read pattern.
            boolean footerChanged = composer.changedInstance(item) | composer.changed(position);
            Object footerAction = composer.rememberedValue();
            if (footerChanged || footerAction == empty) {
                footerAction = new DrawAction(this.footer, item, position);
                composer.updateRememberedValue(footerAction);
            }
            DrawFunction onFooter = (DrawFunction) footerAction;
            boolean checked = this.checked;
            // The trailing 0 is passed as the change mask for the nested call.
            FieldUpdater.render(item, progress, selected, currentExpanded, flag, items, checked, onContent, onFooter, composer, 0);
        } else {
            // Nothing relevant changed, so the composer skips the rest of this group.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
