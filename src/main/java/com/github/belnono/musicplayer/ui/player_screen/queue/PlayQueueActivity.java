/*
 * Builds the queue screen in code: a RecyclerView with PlayQueueAdapter, a PlayQueuePresenter that
 * feeds it, and an ItemTouchHelper whose QueueSwipeCallback handles swipes and drags. The adapter
 * sends a click to onItemClicked and the row menu's delete to removeItem; the presenter's
 * current-item callback sets the adapter's current row and playing flag. queueState is passed to
 * the presenter and also returned through PlayerScreenHost.
 */
package com.github.belnono.musicplayer.ui.player_screen.queue;

import android.app.Activity;
import android.os.Bundle;
import android.widget.PopupMenu;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.queue.ui.QueueSwipeCallback;
import com.github.belnono.musicplayer.R;
import injection.AppComponentFactory;
import kotlin.Unit;
import library.sync.LibrarySyncManager;
import listeners.PresenterCallback;
import player.PlayerScreenHost;
import playerscreen.PresenterHolder;
import playqueue2.PlayQueueAdapter;

/**
 * The player's queue screen: the queue's rows; a click makes a row current, its menu or a sideways
 * swipe removes it from the queue, and a long press drags it to another place.
 */
public final class PlayQueueActivity extends Activity implements PlayerScreenHost {
    /**
     * One instance for the activity's life; the presenter reads its isDragging to hold back list
     * updates while a row is dragged.
     */
    private final QueueState queueState = new QueueState();
    public RecyclerView list;
    public PlayQueueAdapter adapter;
    public PlayQueuePresenter presenter;

    @Override
    public QueueState getQueueState() {
        return queueState;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        // Dragging starts on a long press of the row (ItemTouchHelper), so the handle adds nothing.
        adapter = new PlayQueueAdapter(this, list, (position, item) -> {
            presenter.onItemClicked(item);
            return Unit.INSTANCE;
        }, (view, item) -> {
            PopupMenu menu = new PopupMenu(this, view);
            menu.getMenu().add(R.string.delete_from_queue).setOnMenuItemClickListener(m -> {
                // The row is found by its item, not by a position captured when the menu opened,
                // so a list change while the menu is open still removes that item.
                presenter.removeItem(presenter.items.indexOf(item));
                return true;
            });
            menu.show();
            return Unit.INSTANCE;
        }, (position, item) -> Unit.INSTANCE);
        list.setAdapter(adapter);
        presenter = new PlayQueuePresenter((LibrarySyncManager) AppComponentFactory.component.libraryPlayerInteractorProvider.get(),
                adapter::submitList, (item, playing) -> {
                    adapter.currentItem = item;
                    adapter.playing = playing;
                    // Redraws every row, since both the previous and the new current row change
                    // their look.
                    adapter.notifyDataSetChanged();
                }, queueState);
        QueueSwipeCallback swipe = new QueueSwipeCallback(getColor(R.color.queue_swipe_background), presenter::removeItem, this);
        swipe.listener = new PresenterCallback(presenter);
        swipe.owner = swipe.prevHolding = new PresenterHolder(this);
        new ItemTouchHelper(swipe).attachToRecyclerView(list);
        setContentView(list);
    }

    /** The volume keys step the music volume through the graph's AudioFocusManager. */
    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // Both keys are consumed here, so the system's own volume handling does not also run; up
        // steps by +1, down by -1.
        if (keyCode == android.view.KeyEvent.KEYCODE_VOLUME_UP || keyCode == android.view.KeyEvent.KEYCODE_VOLUME_DOWN) {
            AppComponentFactory.component.audioFocusManagerProvider.get()
                    .adjustVolume(keyCode == android.view.KeyEvent.KEYCODE_VOLUME_UP ? 1 : -1);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Disposes the presenter's subscriptions so the player's streams stop calling into this
        // destroyed screen.
        presenter.release();
        super.onDestroy();
    }
}
