/*
 * Reports a tap on a storage type row by passing the type captured at bind time to the holder's
 * callback.
 */
package app.sync.storage;

import android.view.View;

public final class StorageTypeClickListener implements View.OnClickListener {

    public final StorageTypeViewHolder holder;
    public final int type;

    public StorageTypeClickListener(StorageTypeViewHolder holder, int type) {
        this.holder = holder;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        holder.typeClickCallback.invoke(type);
    }

}
