// Stand-in for AndroidX RecyclerView (minified LayoutManager = RecyclerView.o_2); a ViewGroup on
// android-all that binds every item of its adapter into a child view (no recycling pool) and lays
// the children out one after another along its layout manager's orientation.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RecyclerView extends ViewGroup {
    private Adapter<?> adapter;
    private o_2 layout;
    private final List<ViewHolder> holders = new ArrayList<>();
    private final List<OnChildAttachStateChangeListener> attachListeners = new ArrayList<>();
    ItemTouchHelper touchHelper;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Adapter<?> getAdapter() {
        return adapter;
    }

    public void setAdapter(Adapter<?> newAdapter) {
        if (adapter != null) {
            adapter.views.remove(this);
            removeItems(0, holders.size());
        }
        adapter = newAdapter;
        if (newAdapter != null) {
            newAdapter.views.add(this);
            insertItems(0, newAdapter.getItemCount());
        }
    }

    public void setLayoutManager(o_2 layoutManager) {
        layout = layoutManager;
        requestLayout();
    }

    public o_2 getLayoutManager() {
        return layout;
    }

    public void addOnChildAttachStateChangeListener(OnChildAttachStateChangeListener listener) {
        attachListeners.add(listener);
    }

    ViewHolder getChildViewHolder(View child) {
        return ((LayoutParams) child.getLayoutParams()).holder;
    }

    View findChildViewUnder(float x, float y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View c = getChildAt(i);
            float tx = c.getTranslationX(), ty = c.getTranslationY();
            if (x >= c.getLeft() + tx && x <= c.getRight() + tx && y >= c.getTop() + ty && y <= c.getBottom() + ty) {
                return c;
            }
        }
        return null;
    }

    // --- item binding, driven by the adapter's notify calls

    void insertItems(int start, int count) {
        for (int i = 0; i < count; i++) {
            ViewHolder h = adapter.createHolder(this, adapter.getItemViewType(start + i));
            holders.add(start + i, h);
        }
        renumber(start);
        for (int i = 0; i < count; i++) {
            ViewHolder h = holders.get(start + i);
            adapter.bindHolder(h, start + i, Collections.emptyList());
            ViewGroup.LayoutParams lp = h.itemView.getLayoutParams();
            LayoutParams own = lp instanceof LayoutParams ? (LayoutParams) lp
                    : lp == null ? generateDefaultLayoutParams() : generateLayoutParams(lp);
            own.holder = h;
            addView(h.itemView, start + i, own);
        }
    }

    void removeItems(int start, int count) {
        for (int i = 0; i < count; i++) {
            ViewHolder h = holders.remove(start);
            removeView(h.itemView);
            h.position = -1;
            adapter.recycled(h);
        }
        renumber(start);
    }

    void changeItems(int start, int count, Object payload) {
        List<Object> payloads = payload == null ? Collections.emptyList() : Collections.singletonList(payload);
        for (int i = start; i < start + count; i++) {
            adapter.bindHolder(holders.get(i), i, payloads);
        }
    }

    void moveItem(int from, int to) {
        ViewHolder h = holders.remove(from);
        holders.add(to, h);
        detachViewFromParent(from);
        attachViewToParent(h.itemView, to, h.itemView.getLayoutParams());
        renumber(Math.min(from, to));
        requestLayout();
    }

    void resetItems() {
        int count = adapter.getItemCount();
        if (holders.size() > count) {
            removeItems(count, holders.size() - count);
        }
        for (int p = 0; p < holders.size(); p++) {
            if (holders.get(p).type != adapter.getItemViewType(p)) {
                removeItems(p, 1);
                insertItems(p, 1);
            } else {
                adapter.bindHolder(holders.get(p), p, Collections.emptyList());
            }
        }
        insertItems(holders.size(), count - holders.size());
    }

    private void renumber(int from) {
        for (int i = from; i < holders.size(); i++) {
            holders.get(i).position = i;
        }
    }

    @Override
    public void onViewAdded(View child) {
        for (OnChildAttachStateChangeListener l : new ArrayList<>(attachListeners)) {
            l.c(child);
        }
    }

    @Override
    public void onViewRemoved(View child) {
        for (OnChildAttachStateChangeListener l : new ArrayList<>(attachListeners)) {
            l.b(child);
        }
    }

    // --- measuring and layout: every child, one after another along the orientation

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        boolean horizontal = layout != null && layout.horizontal();
        int padW = getPaddingLeft() + getPaddingRight(), padH = getPaddingTop() + getPaddingBottom();
        int along = 0, across = 0;
        for (int i = 0; layout != null && i < getChildCount(); i++) {
            View c = getChildAt(i);
            LayoutParams lp = (LayoutParams) c.getLayoutParams();
            int mw = lp.leftMargin + lp.rightMargin, mh = lp.topMargin + lp.bottomMargin;
            c.measure(childSpec(widthSpec, padW + mw, lp.width, horizontal),
                    childSpec(heightSpec, padH + mh, lp.height, !horizontal));
            along += horizontal ? c.getMeasuredWidth() + mw : c.getMeasuredHeight() + mh;
            across = Math.max(across, horizontal ? c.getMeasuredHeight() + mh : c.getMeasuredWidth() + mw);
        }
        int w = Math.max(getSuggestedMinimumWidth(), (horizontal ? along : across) + padW);
        int h = Math.max(getSuggestedMinimumHeight(), (horizontal ? across : along) + padH);
        setMeasuredDimension(resolveSize(w, widthSpec), resolveSize(h, heightSpec));
    }

    private static int childSpec(int parentSpec, int used, int dimension, boolean scrollAxis) {
        if (!scrollAxis) {
            return getChildMeasureSpec(parentSpec, used, dimension);
        }
        int size = Math.max(0, MeasureSpec.getSize(parentSpec) - used);
        if (dimension >= 0) {
            return MeasureSpec.makeMeasureSpec(dimension, MeasureSpec.EXACTLY);
        }
        if (dimension == LayoutParams.MATCH_PARENT && MeasureSpec.getMode(parentSpec) != MeasureSpec.UNSPECIFIED) {
            return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        }
        return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean horizontal = layout != null && layout.horizontal();
        int offset = horizontal ? getPaddingLeft() : getPaddingTop();
        for (int i = 0; layout != null && i < getChildCount(); i++) {
            View c = getChildAt(i);
            LayoutParams lp = (LayoutParams) c.getLayoutParams();
            int left = horizontal ? offset + lp.leftMargin : getPaddingLeft() + lp.leftMargin;
            int top = horizontal ? getPaddingTop() + lp.topMargin : offset + lp.topMargin;
            c.layout(left, top, left + c.getMeasuredWidth(), top + c.getMeasuredHeight());
            offset = horizontal ? c.getRight() + lp.rightMargin : c.getBottom() + lp.bottomMargin;
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        boolean horizontal = layout != null && layout.horizontal();
        return new LayoutParams(horizontal ? LayoutParams.WRAP_CONTENT : LayoutParams.MATCH_PARENT,
                horizontal ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    // --- ItemTouchHelper hooks

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return touchHelper != null && touchHelper.onTouch(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (touchHelper == null) {
            return super.onTouchEvent(e);
        }
        return touchHelper.onTouch(e) || e.getActionMasked() == MotionEvent.ACTION_DOWN;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (touchHelper != null) {
            touchHelper.draw(canvas);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        final List<RecyclerView> views = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
            onBindViewHolder(holder, position);
        }

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public void onViewRecycled(VH holder) {
        }

        public final void notifyDataSetChanged() {
            for (RecyclerView rv : new ArrayList<>(views)) rv.resetItems();
        }

        public final void notifyItemChanged(int position) {
            notifyItemRangeChanged(position, 1, null);
        }

        public final void notifyItemChanged(int position, Object payload) {
            notifyItemRangeChanged(position, 1, payload);
        }

        public final void notifyItemRangeChanged(int start, int count, Object payload) {
            for (RecyclerView rv : new ArrayList<>(views)) rv.changeItems(start, count, payload);
        }

        public final void notifyItemInserted(int position) {
            notifyItemRangeInserted(position, 1);
        }

        public final void notifyItemRangeInserted(int start, int count) {
            for (RecyclerView rv : new ArrayList<>(views)) rv.insertItems(start, count);
        }

        public final void notifyItemRemoved(int position) {
            notifyItemRangeRemoved(position, 1);
        }

        public final void notifyItemRangeRemoved(int start, int count) {
            for (RecyclerView rv : new ArrayList<>(views)) rv.removeItems(start, count);
        }

        public final void notifyItemMoved(int from, int to) {
            for (RecyclerView rv : new ArrayList<>(views)) rv.moveItem(from, to);
        }

        final ViewHolder createHolder(RecyclerView parent, int viewType) {
            VH holder = onCreateViewHolder(parent, viewType);
            holder.type = viewType;
            return holder;
        }

        @SuppressWarnings("unchecked")
        final void bindHolder(ViewHolder holder, int position, List<Object> payloads) {
            onBindViewHolder((VH) holder, position, payloads);
        }

        @SuppressWarnings("unchecked")
        final void recycled(ViewHolder holder) {
            onViewRecycled((VH) holder);
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;
        int type;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        /** The holder's adapter position, or -1 while it is not bound. */
        public final int e() {
            return position;
        }
    }

    /** LayoutManager: positions children; only the orientation varies here. */
    public abstract static class o_2 {
        boolean horizontal() {
            return false;
        }

        /** getPosition(child) */
        public static int N(View child) {
            return ((LayoutParams) child.getLayoutParams()).holder.e();
        }
    }

    public static class LayoutParams extends MarginLayoutParams {
        ViewHolder holder;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    /** b = onChildViewDetachedFromWindow, c = onChildViewAttachedToWindow. */
    public interface OnChildAttachStateChangeListener {
        void b(View view);

        void c(View view);
    }
}
