/*
 * Lists storage type numbers as rows the user can pick from. Each row shows the type's icon and
 * name and hides the info line. A tap on a row reports that row's type to the callback. The holder
 * keeps the callback, and a click listener built on each bind carries the type.
 */
package app.sync.storage;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import adapters.BaseListAdapter;

import com.github.belnono.musicplayer.R;

import databinding.StorageTypeBinding;

import differs.AsyncItemsDiffer;

import formatters.StorageFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import diagnostics.Logs;

public final class StorageTypeAdapter extends BaseListAdapter<Integer, StorageTypeViewHolder> {

    public final Function1<Integer, Unit> typeClickCallback;

    public StorageTypeAdapter(RecyclerView recyclerView, Function1<Integer, Unit> typeClickCallback) {
        super(recyclerView,
                new AsyncItemsDiffer<>(),
                true
        );
        this.typeClickCallback = typeClickCallback;
    }

    @Override
    public StorageTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StorageTypeViewHolder(parent, typeClickCallback);
    }

    @Override
    public void onBindViewHolder(StorageTypeViewHolder holder, int position) {
        int type = getItem(position);
        StorageTypeBinding binding = holder.binding;
        switch (type) {
            case 2: {
                binding.ivStorageIcon.setImageResource(R.drawable.ic_dropbox);
                break;
            }
            case 1: {
                binding.ivStorageIcon.setImageResource(R.drawable.ic_google_drive);
                break;
            }
            // An unknown type is logged, and the row gets neither a name nor a click listener in
            // this bind.
            default: {
                Logs.logUnexpected();
                return;
            }
        }
        binding.tvStorageName.setText(StorageFormatter.formatTypeName(type));
        binding.tvStorageInfo.setVisibility(View.GONE);
        // A new listener is built on every bind and replaces the previous one, so a reused row
        // reports its current type and not the type from an earlier item.
        holder.itemView.setOnClickListener(new StorageTypeClickListener(holder, type));
    }
}
