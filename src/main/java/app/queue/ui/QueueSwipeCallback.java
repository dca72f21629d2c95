/*
 * Item-touch callback for the play-queue list. Its i method draws a panel with an icon and text
 * behind a row moved along x, j reorders the queue through PlayQueuePresenter, and l reports
 * positions through removeCallback. Threshold state lives in lastState and swipeAnimator: when the
 * row crosses a third of its width, UiUtils.vibrate is called and a circle grows or shrinks behind
 * the icon. isSwiped pairs k with a, which raise and later lower the row's elevation and the
 * host's dragging flag.
 */
package app.queue.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.github.belnono.musicplayer.R;
import com.github.belnono.musicplayer.ui.player_screen.queue.PlayQueuePresenter;

import app.ui2.UiUtils;

import dragging.DraggableHolder;
import functions.PositionConsumer;
import listeners.PresenterCallback;
import playerscreen.PresenterHolder;
import swiping.SwipeableHolder;

public final class QueueSwipeCallback extends ItemTouchHelper.Callback {
    public final int accentColor;
    public final int backgroundColor;
    public final Paint backgroundPaint;
    public final Paint circlePaint;
    /**
     * Set when k receives state 2 and cleared by a, so a only lowers the row and clears the
     * dragging flag after k raised them.
     */
    public boolean isSwiped;
    public PresenterCallback listener;
    public PresenterHolder owner;
    public final int panelWidth;
    public final int paddingEnd;
    /**
     * Its animated value is the circle radius; a running one is cancelled, and its value and play
     * time seed the next animation.
     */
    public ValueAnimator swipeAnimator;
    public final int textTopPadding;
    public final StaticLayout textLayout;
    public final Drawable deleteIcon;
    public final int iconSize;
    public PresenterHolder prevHolding;
    /**
     * Null after a. The first state-1 draw records whether the row is past the threshold without
     * vibrating or animating, and later draws react only when that answer flips.
     */
    public Boolean lastState;
    public final boolean canSwipe;
    public final int dragFlags;
    public final int swipeFlags;
    public final PositionConsumer removeCallback;

    public QueueSwipeCallback(int i, PositionConsumer positionConsumer, Context context) {
        this.canSwipe = true;
        this.backgroundPaint = new Paint();
        this.circlePaint = new Paint();
        this.backgroundColor = i;
        // d places dragFlags in the second byte and swipeFlags, only while canSwipe, in the third.
        this.dragFlags = 16;
        this.swipeFlags = 3;
        this.removeCallback = positionConsumer;
        Resources resources = context.getResources();
        this.accentColor = UiUtils.colorFromAttr(context, R.attr.colorAccent);
        this.deleteIcon = resources.getDrawable(R.drawable.ic_remove_from_queue);
        this.iconSize = resources.getDimensionPixelSize(R.dimen.swipe_panel_icon_size);
        this.textTopPadding = resources.getDimensionPixelSize(R.dimen.swipe_panel_text_top_padding);
        this.paddingEnd = resources.getDimensionPixelSize(R.dimen.swipe_panel_padding_end);
        this.panelWidth = resources.getDimensionPixelSize(R.dimen.swipe_panel_width);
        Paint paint = this.backgroundPaint;
        paint.setColor(i);
        Drawable drawable = this.deleteIcon;
        // A tint of -1 is opaque white as an ARGB int, matching the text colour below.
        drawable.setTint(-1);
        int i2 = this.iconSize;
        drawable.setBounds(0, 0, i2, i2);
        TextPaint textPaint = new TextPaint();
        textPaint.setColor(-1);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(resources.getDimension(R.dimen.swipe_panel_text_size));
        // The text is wrapped to panelWidth and centred, so it can be placed by the panel's left
        // edge alone.
        this.textLayout = new StaticLayout(context.getString(R.string.delete_from_queue), textPaint, this.panelWidth, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false);
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public final void a(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Undoes what k did on state 2: the host's dragging flag, cleared through owner, and the
        // row's raised elevation.
        if (this.isSwiped) {
            this.isSwiped = false;
            PresenterHolder presenterHolder = this.owner;
            if (presenterHolder != null) {
                viewHolder.e();
                presenterHolder.host.getQueueState().isDragging = false;
            }
            setItemElevated(viewHolder, false);
        }
        // Resetting lastState makes the next draw a fresh first frame, and cancelling the animator
        // stops a circle left mid-animation.
        this.lastState = null;
        ValueAnimator valueAnimator = this.swipeAnimator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        super.a(recyclerView, viewHolder);
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public final int d(RecyclerView.ViewHolder viewHolder) {
        // Example with canSwipe true: 3 << 16 is 196608, 16 << 8 is 4096 and 16 | 3 is 19, giving
        // 200723; with canSwipe false only 4096 | 16 = 4112 remains.
        int i = this.canSwipe ? this.swipeFlags : 0;
        int i2 = this.dragFlags;
        // flags packed one byte per action state
        return (i << 16) | ((i2 << 8) | (i2 | i));
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public final float e(float f) {
        // Scales the given value by eight; for example, 100 becomes 800.
        return f * 8.0f;
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public final float f() {
        // This is the same 0.33 fraction that i uses for its threshold test.
        return 0.33f;
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public final void i(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float f, float f2, int i, boolean z) {
        long j;
        float f3;
        // Only state 1 draws the panel; every state still reaches the superclass at the end.
        if (i == 1) {
            float abs = Math.abs(f);
            if (viewHolder != null && (viewHolder instanceof SwipeableHolder)) {
                ((SwipeableHolder) viewHolder).onSwipeOffset(abs);
            }
            View view = viewHolder.itemView;
            StaticLayout staticLayout = this.textLayout;
            float height2 = staticLayout.getHeight() + this.iconSize;
            float f5 = (view.getHeight() - height2) / 2.0f;
            float top = view.getTop();
            float bottom = view.getBottom();
            float left = view.getLeft();
            // For positive offsets the panel ends at the offset itself; otherwise it spans to the
            // row's right edge.
            float right = f > 0.0f ? f : view.getRight();
            // f7 works out to the row's vertical middle: row height 72, block 40 and top 100 give
            // f5 = 16 and f7 = 100 + 16 + 20 = 136.
            float f7 = (height2 / 2.0f) + (f5 + top);
            int i2 = this.panelWidth;
            // Half the panel width; the panel centre sits paddingEnd plus this much left of the
            // row's right edge.
            float f8 = i2 >> 1;
            // the swipe counts as passed once a third of the row width is crossed
            boolean z4 = Math.abs(f) > ((float) view.getWidth()) * 0.33f;
            Boolean bool = this.lastState;
            Paint paint = this.circlePaint;
            int i3 = this.accentColor;
            int i4 = this.backgroundColor;
            Paint paint2 = this.backgroundPaint;
            // Only a change of side compared with the previous frame vibrates and restarts the
            // circle animation.
            if (bool != null) {
                if (bool.booleanValue() != z4) {
                    this.lastState = Boolean.valueOf(z4);
                    UiUtils.vibrate(recyclerView.getContext());
                    paint.setColor(i4);
                    ValueAnimator valueAnimator = this.swipeAnimator;
                    // Without a running animator, -1 marks that the start value must be picked
                    // from the direction.
                    if (valueAnimator == null || !valueAnimator.isRunning()) {
                        j = 0;
                        f3 = -1.0f;
                    } else {
                        // Reversing mid-animation continues from the current radius and reuses the
                        // elapsed play time, so shrinking back takes as long as the growth had
                        // run; for example, 150 ms in gives a 150 ms reverse.
                        f3 = ((Float) this.swipeAnimator.getAnimatedValue()).floatValue();
                        j = this.swipeAnimator.getCurrentPlayTime();
                        this.swipeAnimator.cancel();
                    }
                    int measuredWidth = view.getMeasuredWidth();
                    if (f3 == -1.0f) {
                        // Crossing outward starts from radius 0, and crossing back starts from the
                        // full measured width; a fresh animation lasts 400 ms.
                        f3 = z4 ? 0 : measuredWidth;
                    }
                    ValueAnimator ofFloat = ValueAnimator.ofFloat(f3, z4 ? measuredWidth : 0.0f);
                    this.swipeAnimator = ofFloat;
                    if (j <= 0) {
                        j = 400;
                    }
                    ofFloat.setDuration(j);
                    // Mode 0 redraws the RecyclerView on every frame so the circle is repainted.
                    this.swipeAnimator.addUpdateListener(new SwipeAnimationListener(recyclerView, 0));
                    this.swipeAnimator.addListener(new AnimatorListenerAdapter() {
                        @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
                        public final void onAnimationEnd(Animator animator) {
                            QueueSwipeCallback queueSwipeCallback = QueueSwipeCallback.this;
                            // Once the circle finishes, the background takes the final colour:
                            // backgroundColor past the threshold, accentColor before it.
                            queueSwipeCallback.backgroundPaint.setColor(z4 ? queueSwipeCallback.backgroundColor : queueSwipeCallback.accentColor);
                        }
                    });
                    this.swipeAnimator.setInterpolator(z4 ? new AccelerateInterpolator() : new DecelerateInterpolator());
                    this.swipeAnimator.start();
                    // Moving back under the threshold turns the background to the accent colour at
                    // once, while the background-coloured circle shrinks over it.
                    if (!z4) {
                        paint2.setColor(i3);
                    }
                }
            } else {
                // First frame: the background colour is chosen directly, with no vibration or
                // animation.
                this.lastState = Boolean.valueOf(z4);
                paint2.setColor(z4 ? i4 : i3);
            }
            canvas.save();
            canvas.clipRect(left, top, right, bottom);
            canvas.drawRect(left, top, right, bottom, paint2);
            ValueAnimator valueAnimator3 = this.swipeAnimator;
            int i5 = this.paddingEnd;
            // The circle is drawn only while the animator runs, centred on the panel centre at the
            // row's middle.
            if (valueAnimator3 != null && valueAnimator3.isRunning()) {
                canvas.drawCircle(view.getRight() - (f8 + i5), f7, ((Float) this.swipeAnimator.getAnimatedValue()).floatValue(), paint);
            }
            // The inner save lets the icon translation be undone before the text is placed; the
            // outer restore then drops the clip and the text translation.
            canvas.save();
            // The icon is centred horizontally on the panel centre, with its bottom edge on the
            // row's middle.
            canvas.translate(view.getRight() - (f8 + i5 + (this.iconSize >> 1)), f7 - this.iconSize);
            this.deleteIcon.draw(canvas);
            canvas.restore();
            canvas.translate(view.getRight() - (i2 + i5), f7 + this.textTopPadding);
            staticLayout.draw(canvas);
            canvas.restore();
        }
        super.i(canvas, recyclerView, viewHolder, f, f2, i, z);
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public final boolean j(RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder targetHolder) {
        // Without a listener nothing moves and false is returned.
        PresenterCallback presenterCallback = this.listener;
        if (presenterCallback != null) {
            int e = viewHolder.e();
            int e2 = targetHolder.e();
            PlayQueuePresenter playQueuePresenter = (PlayQueuePresenter) presenterCallback.target;
            int i = e;
            playQueuePresenter.getClass();
            // move step by step through the neighbouring positions
            if (i < e2) {
                // Example: moving 2 to 5 swaps (2,3), (3,4), (4,5).
                while (i < e2) {
                    int i2 = i + 1;
                    playQueuePresenter.swapItems(i, i2);
                    i = i2;
                }
            } else {
                // Example: moving 5 to 2 sets i3 to 3 and swaps (5,4), (4,3), (3,2), stopping once
                // i reaches 3; equal values swap nothing but still return true.
                int i3 = e2 + 1;
                if (i3 <= i) {
                    while (true) {
                        playQueuePresenter.swapItems(i, i - 1);
                        if (i == i3) {
                            return true;
                        }
                        i--;
                    }
                }
            }
            return true;
        }
        return false;
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public final void k(RecyclerView.ViewHolder viewHolder, int i) {
        // Only state 2 raises the row and sets the host's dragging flag, here through prevHolding;
        // other states change nothing.
        if (i == 2) {
            this.isSwiped = true;
            setItemElevated(viewHolder, true);
            PresenterHolder presenterHolder = this.prevHolding;
            if (presenterHolder != null) {
                viewHolder.e();
                presenterHolder.host.getQueueState().isDragging = true;
            }
        }
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public final void l(RecyclerView.ViewHolder viewHolder) {
        // Hands the holder's e() value, boxed, to removeCallback.
        this.removeCallback.accept(Integer.valueOf(viewHolder.e()));
    }

    /**
     * Animates translationZ over 200 ms, to 8 when raising and to 0 when lowering. The start value
     * is the view's current translationZ. A null holder is ignored.
     */
    public static void setItemElevated(RecyclerView.ViewHolder viewHolder, boolean z) {
        if (viewHolder == null) {
            return;
        }
        if (viewHolder instanceof DraggableHolder) {
            ((DraggableHolder) viewHolder).setDragging(z);
        }
        float f = z ? 8.0f : 0.0f;
        View view = viewHolder.itemView;
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view, "translationZ", view.getTranslationZ(), f);
        ofFloat.setDuration(200L);
        ofFloat.start();
    }
}
