/*
 * Binds one composition to a row view and sends clicks and drag starts to the caller. bind or
 * bindPayloads sets the composition that both listeners pass on. setCurrent and setSwipeOffset
 * change the row's look, and reset clears both the look and the state before reuse. Tint owns the
 * background colour and cancels a running animation before starting another.
 */
package delegate;

import android.animation.ValueAnimator;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import app.ui2.AnimationUtils;
import app.ui2.UiUtils;
import com.github.belnono.musicplayer.R;
import java.util.List;
import k4.ColorUtils;
import model.Composition;
import sync.SyncState;
import ww.Function1;

/**
 * The views of one composition row: title and artist, the current-row play/pause icon, the sync
 * icon, a drag handle and a background tint (current row, selection).
 */
public final class ItemDelegate<T extends Composition> {
    public final View rootView;
    public final View contentView;
    public final TextView titleView;
    public final TextView infoView;
    public final ImageView playPauseIcon;
    public final ImageView syncIcon;
    /**
     * Tints the whole row's background, not only an icon.
     */
    public final Tint iconTint;
    /**
     * Read by the listeners when they fire, so a click passes whatever composition was bound last,
     * or null after reset.
     */
    public T composition;
    public SyncState syncState;
    public boolean current;
    public boolean selectionMode;

    public ItemDelegate(View rootView, Function1<? super T, ?> onDrag, Function1<? super T, ?> onClick) {
        this.rootView = rootView;
        contentView = rootView.findViewById(R.id.queue_item_content);
        titleView = rootView.findViewById(R.id.tv_composition_name);
        infoView = rootView.findViewById(R.id.tv_additional_info);
        playPauseIcon = rootView.findViewById(R.id.iv_play_pause);
        syncIcon = rootView.findViewById(R.id.iv_sync_state);
        iconTint = new Tint(rootView);
        // onClick gets the field's value at click time, not at construction.
        rootView.setOnClickListener(v -> onClick.invoke(composition));
        // Only ACTION_DOWN starts a drag. Returning false leaves the touch unconsumed.
        rootView.findViewById(R.id.iv_drag).setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == android.view.MotionEvent.ACTION_DOWN) {
                onDrag.invoke(composition);
            }
            return false;
        });
    }

    public T getComposition() {
        return composition;
    }

    public void bind(T composition, boolean selectionMode) {
        this.composition = composition;
        this.selectionMode = selectionMode;
        // INVISIBLE rather than GONE keeps the row's layout size in selection mode.
        contentView.setVisibility(selectionMode ? View.INVISIBLE : View.VISIBLE);
        showTexts();
    }

    /** Applies a partial change: the payloads are the changed parts, so the texts are redrawn. */
    public void bindPayloads(T composition, List<?> payloads) {
        this.composition = composition;
        showTexts();
    }

    private void showTexts() {
        titleView.setText(composition.getTitle());
        String artist = composition.getArtist();
        // A missing artist shows as empty text.
        infoView.setText(artist == null ? "" : artist);
    }

    /** The current row shows the play/pause icon and an accent tint. */
    public void setCurrent(boolean current) {
        playPauseIcon.setVisibility(current ? View.VISIBLE : View.INVISIBLE);
        int accent = UiUtils.colorFromAttr(rootView.getContext(), android.R.attr.colorAccent);
        // The accent at alpha 40 of 255 marks the current row; other rows animate to transparent
        // (0).
        iconTint.setTint(current ? ColorUtils.setAlphaComponent(accent, 40) : 0, true);
    }

    /** While swiped the content fades with the distance. */
    public void setSwipeOffset(float offset) {
        int width = rootView.getWidth();
        // Width 400 and offset 100 give alpha 0.75; any offset of at least the width gives 0.
        // Before layout the width is 0 and alpha stays 1, avoiding a division by zero.
        contentView.setAlpha(width == 0 ? 1f : Math.max(0f, 1f - offset / width));
    }

    public void reset() {
        // Not animated, so a reused row shows no leftover fade.
        iconTint.setTint(0, false);
        contentView.setAlpha(1f);
        playPauseIcon.setVisibility(View.INVISIBLE);
        current = false;
        selectionMode = false;
        syncState = null;
        composition = null;
    }

    /** The row's background colour, changed at once or animated. */
    public static final class Tint {
        public final View view;
        public int color;
        public ValueAnimator animator;

        public Tint(View view) {
            this.view = view;
        }

        public void setTint(int color, boolean animate) {
            if (animator != null) {
                // Cancelled first so that two animators do not both set the background.
                animator.cancel();
            }
            if (animate) {
                animator = AnimationUtils.colorAnimator(this.color, color, this::apply);
                animator.start();
            } else {
                apply(color);
            }
            // Stores the target even while animating, so the next animation starts from it.
            this.color = color;
        }

        private void apply(int color) {
            view.setBackground(new ColorDrawable(color));
        }
    }
}
