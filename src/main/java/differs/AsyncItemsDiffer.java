package differs;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.function.BiFunction;
import java.util.function.BiPredicate;

/**
 * Compares an adapter's old and new lists: the same items in the same places, or with one item
 * moved, are redrawn in part (with the payload the second function gives, nothing when it gives
 * null); otherwise all.
 */
public final class AsyncItemsDiffer<T> {
    public final BiPredicate<? super T, ? super T> sameItem;
    public final BiFunction<? super T, ? super T, Object> payload;
    /** Where the adapter is told of the changes; null tells it on the caller's thread. */
    public final Executor resultExecutor;

    public AsyncItemsDiffer() {
        this(Objects::equals, (a, b) -> null);
    }

    public AsyncItemsDiffer(BiPredicate<? super T, ? super T> sameItem, BiFunction<? super T, ? super T, Object> payload) {
        this.sameItem = sameItem;
        this.payload = payload;
        this.resultExecutor = null;
    }

    public AsyncItemsDiffer(ItemComparator<? super T> comparator, Executor resultExecutor) {
        this.sameItem = comparator::areItemsSame;
        this.payload = (a, b) -> null;
        this.resultExecutor = resultExecutor;
    }

    /** The adapter takes items when it is told of the change (as AsyncListDiffer does), so a bind in between sees the rows shown. */
    public void dispatch(adapters.BaseListAdapter<T, ?> adapter, List<T> items) {
        if (resultExecutor != null) {
            resultExecutor.execute(() -> notifyChanges(adapter, items));
        } else {
            notifyChanges(adapter, items);
        }
    }

    private void notifyChanges(adapters.BaseListAdapter<T, ?> adapter, List<T> items) {
        List<T> old = adapter.items;
        adapter.items = items;
        if (old.size() != items.size()) {
            adapter.notifyDataSetChanged();
            return;
        }
        // One row that moved (a dragged row) moves with its holder instead of binding the rows again.
        List<T> moved = new ArrayList<>(old);
        int from = 0, to = items.size() - 1;
        while (from < to && sameItem.test(old.get(from), items.get(from))) from++;
        while (to > from && sameItem.test(old.get(to), items.get(to))) to--;
        boolean move = from < to;
        if (move && !sameItem.test(old.get(from), items.get(to))) {
            int up = from;
            from = to;
            to = up;
        }
        if (move) {
            moved.add(to, moved.remove(from));
        }
        for (int i = 0; i < items.size(); i++) {
            if (!sameItem.test(moved.get(i), items.get(i))) {
                adapter.notifyDataSetChanged();
                return;
            }
        }
        if (move) {
            adapter.notifyItemMoved(from, to);
        }
        for (int i = 0; i < items.size(); i++) {
            if (!Objects.equals(moved.get(i), items.get(i))) {
                Object change = payload.apply(moved.get(i), items.get(i));
                if (change == null) {
                    adapter.notifyItemChanged(i);
                } else {
                    adapter.notifyItemChanged(i, change);
                }
            }
        }
    }
}
