/*
 * Holds one storage type row: the base holder inflates the item_storage layout, and this class
 * binds its views and keeps the type click callback that the click listeners read.
 */
package app.sync.storage;

import android.view.ViewGroup;

import com.github.belnono.musicplayer.R;

import databinding.StorageTypeBinding;

import holders.BaseViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StorageTypeViewHolder extends BaseViewHolder {

    public final StorageTypeBinding binding;

    public final Function1<Integer, Unit> typeClickCallback;

    public StorageTypeViewHolder(ViewGroup parent, Function1<Integer, Unit> typeClickCallback) {
        super(parent, R.layout.item_storage);
        this.typeClickCallback = typeClickCallback;

        // itemView is set by the super call, so the binding can only be made after it.
        binding = StorageTypeBinding.bind(itemView);
    }
}
