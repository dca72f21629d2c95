// Stand-in for AndroidX ItemTouchHelper (Callback members minified: a clearView, d getMovementFlags,
// e getSwipeEscapeVelocity, f getSwipeThreshold, i onChildDraw, j onMove, k onSelectedChanged,
// l onSwiped). Swipes a row sideways, drags it after a long press, and draws through the callback.
package androidx.recyclerview.widget;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

public class ItemTouchHelper {
    static final int IDLE = 0, SWIPE = 1, DRAG = 2;
    static final int UP = 1, DOWN = 2, LEFT = 4, RIGHT = 8, START = 16, END = 32;

    private final Callback callback;
    private RecyclerView recyclerView;
    private RecyclerView.ViewHolder candidate, selected;
    private int state = IDLE;
    private float downX, downY, moveX, moveY;
    private int selectedTop;
    private VelocityTracker velocity;
    private final Runnable longPress = () -> {
        if (candidate != null && state == IDLE) {
            select(candidate, DRAG);
        }
    };

    public ItemTouchHelper(Callback callback) {
        this.callback = callback;
    }

    public void attachToRecyclerView(RecyclerView rv) {
        if (recyclerView != null) {
            recyclerView.touchHelper = null;
        }
        recyclerView = rv;
        if (rv != null) {
            rv.touchHelper = this;
            rv.setWillNotDraw(false);
        }
    }

    boolean onTouch(MotionEvent e) {
        RecyclerView rv = recyclerView;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                downX = e.getX();
                downY = e.getY();
                moveX = moveY = 0;
                View child = rv.findChildViewUnder(downX, downY);
                candidate = child == null ? null : rv.getChildViewHolder(child);
                velocity = VelocityTracker.obtain();
                velocity.addMovement(e);
                // This stub gives a long-press drag to any row whose flags allow dragging;
                // ItemTouchHelper first asks Callback.isLongPressDragEnabled, and also offers
                // startDrag and startSwipe, which this stub lacks.
                if (candidate != null && dirs(candidate, DRAG) != 0) {
                    rv.postDelayed(longPress, ViewConfiguration.getLongPressTimeout());
                }
                return false;
            }
            case MotionEvent.ACTION_MOVE: {
                if (velocity != null) velocity.addMovement(e);
                float dx = e.getX() - downX, dy = e.getY() - downY;
                int slop = ViewConfiguration.get(rv.getContext()).getScaledTouchSlop();
                if (Math.hypot(dx, dy) > slop) {
                    rv.removeCallbacks(longPress);
                    if (state == IDLE && candidate != null && Math.abs(dx) > Math.abs(dy)
                            && (dirs(candidate, SWIPE) & (dx < 0 ? LEFT | START : RIGHT | END)) != 0) {
                        select(candidate, SWIPE);
                    }
                }
                if (state == IDLE) {
                    return false;
                }
                moveX = dx;
                moveY = dy;
                if (state == DRAG) {
                    moveOver();
                }
                rv.invalidate();
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                rv.removeCallbacks(longPress);
                boolean handled = state != IDLE;
                boolean swiped = false;
                if (state == SWIPE && e.getActionMasked() == MotionEvent.ACTION_UP) {
                    velocity.addMovement(e);
                    velocity.computeCurrentVelocity(1000);
                    float escape = callback.e(120 * rv.getResources().getDisplayMetrics().density);
                    float vx = velocity.getXVelocity();
                    float dx = swipeX();
                    swiped = dx != 0 && (Math.abs(dx) > selected.itemView.getWidth() * callback.f()
                            || (Math.abs(vx) >= escape && Math.signum(vx) == Math.signum(dx)));
                }
                if (velocity != null) {
                    velocity.recycle();
                    velocity = null;
                }
                release(swiped);
                candidate = null;
                return handled;
            }
            default:
                return state != IDLE;
        }
    }

    void draw(Canvas canvas) {
        if (selected == null) {
            return;
        }
        float dx = state == SWIPE ? swipeX() : 0;
        float dy = state == DRAG ? selectedTop + moveY - selected.itemView.getTop() : 0;
        int count = canvas.save();
        callback.i(canvas, recyclerView, selected, dx, dy, state, true);
        canvas.restoreToCount(count);
    }

    private int dirs(RecyclerView.ViewHolder holder, int actionState) {
        return (callback.d(holder) >> (8 * actionState)) & 0xff;
    }

    private float swipeX() {
        int allowed = dirs(selected, SWIPE);
        if (moveX < 0 && (allowed & (LEFT | START)) == 0 || moveX > 0 && (allowed & (RIGHT | END)) == 0) {
            return 0;
        }
        return moveX;
    }

    private void select(RecyclerView.ViewHolder holder, int actionState) {
        selected = holder;
        state = actionState;
        selectedTop = holder.itemView.getTop();
        if (recyclerView.getParent() != null) {
            recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
        }
        callback.k(holder, actionState);
        recyclerView.invalidate();
    }

    private void moveOver() {
        if (recyclerView.isLayoutRequested()) {
            return; // the last move is not laid out yet
        }
        View view = selected.itemView;
        float centerY = selectedTop + moveY + view.getHeight() / 2f;
        View over = recyclerView.findChildViewUnder(view.getLeft() + view.getWidth() / 2f, centerY);
        if (over != null && over != view) {
            RecyclerView.ViewHolder target = recyclerView.getChildViewHolder(over);
            // This stub picks the row under the dragged row's centre, ignores what j returns and
            // never auto-scrolls; ItemTouchHelper checks canDropOver, chooses the closest target
            // past a move threshold, and calls onMoved only when onMove returns true.
            if ((dirs(selected, DRAG) & (target.e() < selected.e() ? UP : DOWN)) != 0) {
                callback.j(selected, target);
            }
        }
    }

    private void release(boolean swiped) {
        RecyclerView.ViewHolder holder = selected;
        if (holder == null) {
            return;
        }
        selected = null;
        state = IDLE;
        callback.k(null, IDLE);
        // This stub calls l and then a at once, so the row jumps back to its place;
        // ItemTouchHelper first animates a swiped row off the screen, or a released row back, then
        // calls onSwiped with the direction.
        if (swiped) {
            callback.l(holder);
        }
        callback.a(recyclerView, holder);
        recyclerView.invalidate();
    }

    public abstract static class Callback {
        /** clearView */
        public void a(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            viewHolder.itemView.setTranslationX(0);
            viewHolder.itemView.setTranslationY(0);
        }

        /** getMovementFlags: one byte of directions per action state (idle, swipe, drag). */
        public abstract int d(RecyclerView.ViewHolder viewHolder);

        /** getSwipeEscapeVelocity */
        public float e(float defaultValue) {
            return defaultValue;
        }

        /** getSwipeThreshold */
        public float f() {
            return 0.5f;
        }

        /** onChildDraw */
        public void i(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                float dX, float dY, int actionState, boolean isCurrentlyActive) {
            viewHolder.itemView.setTranslationX(dX);
            viewHolder.itemView.setTranslationY(dY);
        }

        /** onMove */
        public abstract boolean j(RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target);

        /** onSelectedChanged */
        public void k(RecyclerView.ViewHolder viewHolder, int actionState) {
        }

        /** onSwiped */
        public abstract void l(RecyclerView.ViewHolder viewHolder);
    }
}
