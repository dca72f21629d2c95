package playbackcontrols;

import g1.MutableState;

import iw.Unit;

import kotlin.coroutines.Continuation;

/**
 * PlaybackButton's launched effect: once the button has entered composition it sets the remembered
 * flag, so that later shows use the enter animation.
 */
public final class ReleaseNoteKt implements ww.Function2<Object, Object, Object> {
    private final MutableState visible;

    public ReleaseNoteKt(MutableState visible, Continuation completion) {
        this.visible = visible;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object completion) {
        visible.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
