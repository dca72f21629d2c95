/*
 * Forwards a click on a resolve button to the holder's action callback, with the storage the
 * holder shows at click time and the action fixed when the listener was built.
 */
package app.sync.storage;

import android.view.View;

import actions.StorageAction;

public final class StorageActionClickListener implements View.OnClickListener {

    public final StorageViewHolder holder;
    public final StorageAction action;

    public StorageActionClickListener(StorageViewHolder holder, StorageAction action) {
        this.holder = holder;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        holder.actionClickCallback.invoke(holder.storage, action);
    }
}
