/*
 * Runs one of three jobs on its target, chosen by kind. Kind 0 calls p(true) on an AudioPlayer's
 * player instance and attaches an equalizer effect to the session id read back from it. Kind 1
 * places the track, thumb and popup views of a yx.e_2 target inside its view, following RTL layout
 * and padding. Any other kind calls h(0) on a yp.q_2 target. Each case casts target without a
 * check, so the target's type must match kind.
 */
package app.player;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import audio.equalizer.EqualizerEffect;
import audio.equalizer.EqualizerSelector;

public final class LayoutRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public LayoutRunnable(int kind, Object o) {
        this.kind = kind;
        this.target = o;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                AudioPlayer player = (AudioPlayer) target;
                player.getPlayerInstance().p(true);
                EqualizerSelector selector = player.mediaFactory;
                // The value from j() is stored as the selector's audioSessionId, the same field
                // AudioPlayer2 detaches from; preset 0 leaves no effect attached.
                int sessionId = selector.audioSessionId = player.getPlayerInstance().j();
                int preset = selector.dispatcher.getPreset();
                if (preset != 0) {
                    EqualizerEffect effect = selector.createEffect(preset);
                    effect.attach(sessionId);
                    selector.effect = effect;
                }
                return;
            }
            case 1: {
                yx.e_2 scroller = (yx.e_2) target;
                int trackWidth = scroller.g;
                int thumbHeight = scroller.i;
                View view = scroller.c;
                int thumbWidth = scroller.h;
                View thumb = scroller.k;
                o.d0_2 popup = scroller.l;
                scroller.h();
                View track = scroller.j;
                // Track and thumb visibility follow the flag m; when it is false the popup is
                // hidden too and nothing is positioned.
                track.setVisibility(scroller.m ? View.VISIBLE : View.INVISIBLE);
                thumb.setVisibility(scroller.m ? View.VISIBLE : View.INVISIBLE);
                if (!scroller.m) {
                    popup.setVisibility(View.INVISIBLE);
                } else {
                    int layoutDirection = view.getLayoutDirection();
                    track.setLayoutDirection(layoutDirection);
                    thumb.setLayoutDirection(layoutDirection);
                    popup.setLayoutDirection(layoutDirection);
                    boolean rtl = layoutDirection == View.LAYOUT_DIRECTION_RTL;
                    int width = view.getWidth();
                    int height = view.getHeight();
                    Rect padding = scroller.a();
                    // In RTL the track sits at the left padding, otherwise against the right
                    // padding, e.g. width 1080, padding.right 0 and trackWidth 24 give trackLeft
                    // 1056. The bottom is kept at least trackTop, so large padding cannot give a
                    // negative height.
                    int trackLeft = rtl ? padding.left : width - padding.right - trackWidth;
                    int trackTop = padding.top;
                    scroller.d(track, trackLeft, trackTop, trackWidth + trackLeft,
                            Math.max(height - padding.bottom, trackTop));
                    // The thumb follows the same RTL rule as the track, and its top is offset by n
                    // below the top padding.
                    int thumbLeft = rtl ? padding.left : width - padding.right - thumbWidth;
                    int thumbTop = scroller.n + padding.top;
                    scroller.d(thumb, thumbLeft, thumbTop, thumbLeft + thumbWidth, thumbTop + thumbHeight);
                    yx.k_2 helper = (yx.k_2) scroller.d;
                    RecyclerView recyclerView = helper.a;
                    RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
                    // Popup text is taken only when the adapter is a yx.f_2, the RecyclerView has
                    // a child and helper.c() is not null. In every other case the text stays null
                    // and the popup is hidden.
                    yx.f_2 textProvider = adapter instanceof yx.f_2 ? (yx.f_2) adapter : null;
                    CharSequence popupText;
                    if (textProvider == null) {
                        popupText = null;
                    } else {
                        int position;
                        if (recyclerView.getChildCount() != 0) {
                            View firstChild = recyclerView.getChildAt(0);
                            if (helper.c() != null) {
                                position = RecyclerView.o_2.N(firstChild);
                            } else {
                                position = -1;
                            }
                        } else {
                            position = -1;
                        }
                        popupText = position != -1 ? textProvider.a() : null;
                    }
                    boolean empty = TextUtils.isEmpty(popupText);
                    popup.setVisibility(!empty ? View.VISIBLE : View.INVISIBLE);
                    if (!empty) {
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) popup.getLayoutParams();
                        // The popup is measured again only when its text changes. The specs give
                        // it the view's size less padding and margins, and across also less the
                        // thumb width.
                        if (!Objects.equals(popup.getText(), popupText)) {
                            popup.setText(popupText);
                            popup.measure(
                                    ViewGroup.getChildMeasureSpec(
                                            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                                            padding.left + padding.right + thumbWidth
                                                    + layoutParams.leftMargin + layoutParams.rightMargin,
                                            layoutParams.width),
                                    ViewGroup.getChildMeasureSpec(
                                            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY),
                                            padding.top + padding.bottom
                                                    + layoutParams.topMargin + layoutParams.bottomMargin,
                                            layoutParams.height));
                        }
                        int popupWidth = popup.getMeasuredWidth();
                        int popupHeight = popup.getMeasuredHeight();
                        int popupLeft;
                        // Outside RTL the popup ends just left of the thumb and its right margin,
                        // e.g. width 1080, padding.right 0, thumbWidth 24, rightMargin 16 and
                        // popupWidth 200 give popupLeft 840. In RTL it starts right after the
                        // thumb and the left margin.
                        if (rtl) {
                            popupLeft = padding.left + thumbWidth + layoutParams.leftMargin;
                        } else {
                            popupLeft = width - padding.right - thumbWidth - layoutParams.rightMargin - popupWidth;
                        }
                        int gravity = layoutParams.gravity;
                        int horizontalGravity = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
                        // popupAnchor is the point inside the popup that is lined up with
                        // thumbAnchor in popupTop: 0, half or all of popupHeight, chosen from the
                        // horizontal gravity bits.
                        int popupAnchor = horizontalGravity != Gravity.CENTER_HORIZONTAL
                                ? horizontalGravity != Gravity.RIGHT ? 0 : popupHeight
                                : popupHeight / 2;
                        int verticalGravity = gravity & Gravity.VERTICAL_GRAVITY_MASK;
                        int thumbAnchor;
                        // thumbAnchor is the top padding edge, the bottom padding edge for BOTTOM,
                        // or the middle of the padded content for CENTER_VERTICAL. For example,
                        // thumbHeight 48 with paddings 8 and 8 gives (48 - 16) / 2 + 8 = 24.
                        if (verticalGravity != Gravity.CENTER_VERTICAL) {
                            thumbAnchor = verticalGravity != Gravity.BOTTOM
                                    ? thumb.getPaddingTop()
                                    : thumbHeight - thumb.getPaddingBottom();
                        } else {
                            int paddingTop = thumb.getPaddingTop();
                            thumbAnchor = (thumbHeight - paddingTop - thumb.getPaddingBottom()) / 2 + paddingTop;
                        }
                        // keep the popup next to the thumb, but inside the padded view bounds
                        int popupTop = n4.a_2.b(thumbTop + thumbAnchor - popupAnchor,
                                padding.top + layoutParams.topMargin,
                                height - padding.bottom - layoutParams.bottomMargin - popupHeight);
                        scroller.d(popup, popupLeft, popupTop, popupLeft + popupWidth, popupHeight + popupTop);
                    }
                }
                return;
            }
            // Every kind other than 0 and 1 takes this path.
            default: {
                yp.q_2 owner = (yp.q_2) this.target;
                owner.h(0);
                return;
            }
        }
    }
}
