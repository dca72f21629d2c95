/*
 * Keeps the list a RecyclerView adapter shows in items and passes each submitted list on to the
 * differ together with the adapter; getItemCount and getItem read only items, so they see a new
 * list once items is replaced.
 */
package adapters;

import androidx.recyclerview.widget.RecyclerView;

import differs.AsyncItemsDiffer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A RecyclerView adapter over a list that the differ compares with the next submitted one. */
public abstract class BaseListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public final RecyclerView recyclerView;
    public final AsyncItemsDiffer<T> differ;
    public List<T> items = Collections.emptyList();

    protected BaseListAdapter(RecyclerView recyclerView, AsyncItemsDiffer<T> differ, boolean detectMoves) {
        this.recyclerView = recyclerView;
        this.differ = differ;
    }

    public void submitList(List<T> list) {
        // A copy goes to the differ, so later changes to the caller's list do not reach it.
        differ.dispatch(this, new ArrayList<>(list));
    }

    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
