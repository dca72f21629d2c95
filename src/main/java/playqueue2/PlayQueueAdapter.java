/*
 * Adapter for the play queue list. bindItem fully binds a row: it stores the item on the holder,
 * binds the ItemDelegate, sets the current-row styling and play/pause icon, and shows the item's
 * sync state from covers. Partial updates with payloads go through bindPayloads and skip that
 * work. selectionMode, currentItem, playing and covers are read during binding, so changes to them
 * show up when rows are bound again.
 */
package playqueue2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import views.ViewUtils;

import app.image2.ImageBinder;

import delegate.ItemDelegate;

import com.github.belnono.musicplayer.R;

import model.Composition;
import gi.FileStatus;

import executor.MainThreadExecutor;

import differs.AsyncItemsDiffer;

import java.util.List;
import java.util.Map;

import jw.EmptyMap;

import adapter.BaseAdapter;

import sync.SyncState;

import player.PlayerScreenHost;
import player.PlayerScreenHost.DragCallback;
import player.PlayerScreenHost.ItemClickCallback;
import player.PlayerScreenHost.MenuCallback;

import queue.PlayQueueItem;

import xw.Intrinsics;

public final class PlayQueueAdapter extends BaseAdapter {
    public final DragCallback dragListener;
    public final ItemClickCallback itemClickListener;
    public final MenuCallback menuListener;
    /**
     * Sync state keyed by queue item id; starts as an empty map, so lookups yield null until
     * replaced.
     */
    public Map<Long, SyncState> covers;
    public boolean selectionMode;
    public PlayQueueItem currentItem;
    public boolean playing;

    public PlayQueueAdapter(
            PlayerScreenHost host, RecyclerView recyclerView,
            ItemClickCallback itemClickListener,
            MenuCallback menuListener,
            DragCallback dragListener
    ) {
        super(host, recyclerView, new AsyncItemsDiffer<>(new PlayQueueDiffCallback(), new MainThreadExecutor()), false);
        this.itemClickListener = itemClickListener;
        this.menuListener = menuListener;
        this.dragListener = dragListener;
        covers = EmptyMap.INSTANCE;
    }

    public final void bindItem(PlayQueueViewHolder viewHolder, int position) {
        super.bindHolder(viewHolder, position);
        PlayQueueItem item = (PlayQueueItem) getItem(position);
        boolean selectionMode = this.selectionMode;
        viewHolder.playQueueItem = item;
        ItemDelegate<Composition> itemDelegate = viewHolder.itemDelegate;
        itemDelegate.bind(item, selectionMode);
        // Rows are matched to the current item with equals, not by identity.
        boolean current = Intrinsics.areEqual(item, currentItem);
        // setCurrent runs only when the flag flips, so rebinding an unchanged row does not reapply
        // styling.
        if (itemDelegate.current != current) {
            itemDelegate.current = current;
            itemDelegate.setCurrent(current);
        }
        boolean pause = current && playing;
        // Example: the current row while playing gets anim_play_to_pause. Any other row, or the
        // current row while paused, gets anim_pause_to_play.
        ImageBinder.setDrawableResource(itemDelegate.playPauseIcon, pause ? R.drawable.anim_play_to_pause : R.drawable.anim_pause_to_play, false);
        Map<Long, SyncState> covers = this.covers;
        PlayQueueItem playQueueItem = viewHolder.playQueueItem;
        // playQueueItem was set above, so this throws only when getItem returned null.
        if (playQueueItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playQueueItem");
            throw null;
        }
        // A queue item id absent from covers leaves a null sync state.
        itemDelegate.syncState = covers.get(playQueueItem.id);
        boolean orEntryOnly = false;
        // The third argument is true when the row's composition has status LIBRARY_ENTRY_ONLY.
        ViewUtils.bindSyncState(itemDelegate.syncIcon, itemDelegate.syncState, itemDelegate.getComposition().getStatus() == FileStatus.LIBRARY_ENTRY_ONLY || orEntryOnly, true);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindItem((PlayQueueViewHolder) viewHolder, position);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, List list) {
        PlayQueueViewHolder viewHolder2 = (PlayQueueViewHolder) viewHolder;
        // An empty payload list means a full rebind. Otherwise only bindPayloads runs, and
        // current, playing and cover state are not refreshed.
        if (list.isEmpty()) {
            bindItem(viewHolder2, position);
            return;
        }
        PlayQueueItem item = (PlayQueueItem) getItem(position);
        viewHolder2.playQueueItem = item;
        viewHolder2.itemDelegate.bindPayloads(item, list);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        MenuCallback menuCallback = this.menuListener;
        DragCallback dragCallback = this.dragListener;
        ItemClickCallback itemClickCallback = this.itemClickListener;
        return new PlayQueueViewHolder(from, viewGroup, itemClickCallback, menuCallback, dragCallback);
    }
}
