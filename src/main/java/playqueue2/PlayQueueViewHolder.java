/*
 * View holder for one play queue row. It inflates item_play_queue and builds an ItemDelegate wired
 * to a PlayQueueMoveCallback for moves and an ActionListener for clicks. The menu button gets a
 * MenuClickListener. Swipe offsets, selection changes and recycling are passed on to the delegate;
 * the adapter sets playQueueItem when binding.
 */
package playqueue2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui2.AnimationUtils;
import app.ui2.UiUtils;

import listeners.ActionListener;

import delegate.ItemDelegate;

import com.github.belnono.musicplayer.R;

import model.Composition;

import k4.ColorUtils;

import adapter.BaseAdapter;

import selection.SelectionListener;

import swipe.SwipeListener;

import player.PlayerScreenHost.DragCallback;
import player.PlayerScreenHost.ItemClickCallback;
import player.PlayerScreenHost.MenuCallback;

import queue.PlayQueueItem;

public final class PlayQueueViewHolder extends BaseAdapter.BaseViewHolder implements SwipeListener, SelectionListener {
    public final ItemDelegate<Composition> itemDelegate;
    public PlayQueueItem playQueueItem;

    public PlayQueueViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, ItemClickCallback itemClickCallback, MenuCallback menuCallback, DragCallback dragCallback) {
        super(layoutInflater.inflate(R.layout.item_play_queue, viewGroup, false));
        View imageView = this.itemView.findViewById(R.id.btnActionsMenu);
        this.itemDelegate = new ItemDelegate<>(this.itemView, new PlayQueueMoveCallback(dragCallback, this), new ActionListener(itemClickCallback, this, 1));
        imageView.setOnClickListener(new MenuClickListener(menuCallback, this));
    }

    @Override
    public final void onSwipe(float f) {
        this.itemDelegate.setSwipeOffset(f);
    }

    @Override
    public final void onSelectionChanged(boolean z) {
        ItemDelegate<Composition> itemDelegate = this.itemDelegate;
        // Guards repeated calls so the visibility animation and tint change run only on a real
        // switch.
        if (itemDelegate.selectionMode != z) {
            itemDelegate.selectionMode = z;
            // 4 and 0 are View.INVISIBLE and View.VISIBLE: the content is hidden but keeps its
            // space while selecting.
            AnimationUtils.setVisibilityAnimated(itemDelegate.contentView, z ? 4 : 0);
            // Leaving selection on the current row reapplies current styling and skips the tint
            // reset below.
            if (!z && itemDelegate.current) {
                itemDelegate.setCurrent(true);
                return;
            }
            Context context = itemDelegate.rootView.getContext();
            // Example: in selection mode colorControlNormal gets alpha 20 of 255. Otherwise alpha
            // is 0 and the tint is fully transparent.
            int i = z ? 20 : 0;
            int color = ColorUtils.setAlphaComponent(UiUtils.colorFromAttr(context, android.R.attr.colorControlNormal), i);
            itemDelegate.iconTint.setTint(color, true);
        }
    }

    @Override
    public final void onRecycled() {
        // Clears per-row delegate state before the holder is reused for another item.
        this.itemDelegate.reset();
    }
}
