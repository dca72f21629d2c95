/*
 * Animates a pager page in or out when layoutPager's visible flag changes, and keeps a shown state
 * that stays true until the hide animation's 300 ms are over. Showing sets shown before it
 * animates toward 1. Hiding animates toward 0, waits 300 ms, then clears shown.
 */
package app.layout;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.JobKt;

/**
 * layoutPager's effect keyed on the visible flag: showing sets the shown state and animates the page
 * in; hiding animates it out and clears the shown state once the 300 ms pagerAnimationSpec is over.
 */
public final class PagerVisibilityEffect implements ww.p_2<Object, Object, Object> {
    private final boolean visible;
    private final x.c_2<Float, ?> animatable;
    private final g1.b2_2<Boolean> shown;

    @SuppressWarnings("unchecked")
    public PagerVisibilityEffect(boolean visible, x.c_2 animatable, g1.b2_2 shown, Continuation<?> completion) {
        this.visible = visible;
        this.animatable = animatable;
        this.shown = shown;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object m(Object scope, Object completion) {
        // shown is set first, so the page is present while it animates in.
        if (visible) {
            shown.setValue(true);
            animatable.animateTo(1f, PagerDefaults.pagerAnimationSpec);
            return iw.z_2.a;
        }
        animatable.animateTo(0f, PagerDefaults.pagerAnimationSpec);
        Continuation<Object> outer = (Continuation<Object>) completion;
        // Runs after the delay and clears shown only while the effect's job is still active; a
        // cancelled hide leaves shown as a newer run set it.
        Continuation<Unit> afterDelay = new Continuation<>() {
            @Override
            public CoroutineContext getContext() {
                return outer.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                if (JobKt.isActive(outer.getContext())) {
                    shown.setValue(false);
                }
                outer.resumeWith(result);
            }
        };
        // If delay suspends, the suspended marker is returned and afterDelay finishes the work
        // later.
        Object delayed = DelayKt.delay(300, afterDelay);
        if (delayed == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return delayed;
        }
        // The delay finished without suspending, so shown is cleared here.
        shown.setValue(false);
        return iw.z_2.a;
    }
}
