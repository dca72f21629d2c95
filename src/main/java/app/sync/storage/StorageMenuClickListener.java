/*
 * Sends a click on the row's menu button to the menu callback, with the clicked view and the
 * storage the holder shows at click time.
 */
package app.sync.storage;

import android.view.View;

public final class StorageMenuClickListener implements View.OnClickListener {

    public final StorageViewHolder holder;

    public StorageMenuClickListener(StorageViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.menuClickCallback.invoke(v, holder.storage);
    }
}
