package volume;

import state.FocusState;

/** Packs a music level with its percent of max into a FocusState. */
public final class VolumePercent<T, R> implements jv.j {
    public final int max;

    public VolumePercent(int max) {
        this.max = max;
    }

    @Override
    public Object apply(Object level) {
        int value = (Integer) level;
        int percent = max > 0 ? value * 100 / max : 0;
        return new FocusState(((long) value << 32) | (percent & 0xFFFFFFFFL));
    }
}
