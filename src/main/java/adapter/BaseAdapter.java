package adapter;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import differs.AsyncItemsDiffer;
import java.util.HashSet;
import java.util.Set;
import player.PlayerScreenHost;
import selection.SelectionListener;

/**
 * A list adapter of the player screen. It keeps the holders it has bound, so that a change of
 * selection mode reaches every visible row, and tells a holder when it is recycled.
 */
public abstract class BaseAdapter<T> extends adapters.BaseListAdapter<T, RecyclerView.ViewHolder> {
    public final PlayerScreenHost host;
    public final Set<RecyclerView.ViewHolder> boundHolders = new HashSet<>();

    protected BaseAdapter(PlayerScreenHost host, RecyclerView recyclerView, AsyncItemsDiffer<T> differ, boolean detectMoves) {
        super(recyclerView, differ, detectMoves);
        this.host = host;
    }

    public void bindHolder(RecyclerView.ViewHolder holder, int position) {
        boundHolders.add(holder);
    }

    public void setSelectionMode(boolean selectionMode) {
        for (RecyclerView.ViewHolder holder : boundHolders) {
            if (holder instanceof SelectionListener) {
                ((SelectionListener) holder).onSelectionChanged(selectionMode);
            }
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        boundHolders.remove(holder);
        if (holder instanceof BaseViewHolder) {
            ((BaseViewHolder) holder).onRecycled();
        }
    }

    public abstract static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        /** The holder's adapter position, or null while it has none. */
        public final Integer getPositionOrNull() {
            int position = e();
            return position == -1 ? null : position;
        }

        public void onRecycled() {
        }
    }
}
