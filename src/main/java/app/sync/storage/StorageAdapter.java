/*
 * Binds a list of storages to rows. Each row shows an icon and a name chosen by the storage's type
 * number, plus a text block that the holder builds. A full bind sets the holder's current storage,
 * icon and name, then has the holder rebuild its text and buttons. A bind with payloads goes to
 * the holder's bind method instead, which rebuilds only for the payloads it recognizes. Every
 * holder this adapter creates gets the same menu and action callbacks.
 */
package app.sync.storage;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import actions.StorageAction;

import adapters.BaseListAdapter;

import com.github.belnono.musicplayer.R;

import differs.AsyncItemsDiffer;

import diffs.ContentComparator;
import diffs.Diagnostics;

import formatters.StorageFormatter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import diagnostics.Logs;

import models.Storage;
import app.storage.StorageInfo;

public final class StorageAdapter extends BaseListAdapter<Storage, StorageViewHolder> {

    public final Function2<View, Storage, Unit> menuListener;
    public final Function2<Storage, StorageAction, Unit> actionListener;

    public StorageAdapter(RecyclerView recyclerView,
                          Function2<View, Storage, Unit> menuListener,
                          Function2<Storage, StorageAction, Unit> actionListener) {
        super(recyclerView,
                new AsyncItemsDiffer<>(
                        new ContentComparator(),
                        new Diagnostics()
                ),
                true
        );
        this.menuListener = menuListener;
        this.actionListener = actionListener;
    }

    @Override
    public StorageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StorageViewHolder(parent, menuListener, actionListener);
    }

    @Override
    public void onBindViewHolder(StorageViewHolder holder,
                                 int position,
                                 List<Object> payloads) {
        // An empty payload list means a full rebind; otherwise the holder does a partial update
        // and the icon and name stay as they are.
        if (payloads.isEmpty()) {
            this.onBindViewHolder(holder, position);
        } else {
            holder.bind(getItem(position), payloads);
        }
    }

    @Override
    public void onBindViewHolder(StorageViewHolder holder, int position) {
        Storage storage = getItem(position);
        // Set before any view work because updateViews and both click listeners read
        // holder.storage, so they act on this row's current item.
        holder.storage = storage;
        StorageInfo info = storage.getInfo();

        int type = info.getType();
        switch (type) {
            case 2: {
                holder.binding.ivStorageIcon.setImageResource(R.drawable.ic_dropbox);
                break;
            }
            case 1: {
                holder.binding.ivStorageIcon.setImageResource(R.drawable.ic_google_drive);
                break;
            }
            // For any type other than 1 or 2 this logs and returns, so neither the name nor the
            // info text is set in this bind.
            default: {
                Logs.logUnexpected();
                return;
            }
        }
        holder.binding.tvStorageName.setText(StorageFormatter.formatTypeName(type));

        // Must come after the assignment to holder.storage above, since updateViews reads that
        // field.
        holder.updateViews();
    }

}
