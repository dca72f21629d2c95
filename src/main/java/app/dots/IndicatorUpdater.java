/*
 * Brings an existing LinearProgressIndicator in line with the captured colors and progress each
 * time it is applied. LinearProgressKt replaces this object when a color or the progress changes.
 * Colors and mode are read back from the view and written only when they differ. A non-negative
 * progress is passed to c on every apply.
 */
package app.dots;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class IndicatorUpdater implements ww.l_2 {
    public final int indicatorColor;
    public final int trackColor;
    public final int progress;

    public IndicatorUpdater(int indicatorColor, int trackColor, int progress) {
        this.indicatorColor = indicatorColor;
        this.trackColor = trackColor;
        this.progress = progress;
    }

    @Override
    public final Object b(Object obj) {
        LinearProgressIndicator it = (LinearProgressIndicator) obj;
        int[] indicatorColors = it.getIndicatorColor();
        Integer currentColor;
        // An empty color array becomes null, which the check below treats as a mismatch, so the
        // color is then set.
        if (indicatorColors.length == 0) {
            currentColor = null;
        } else {
            currentColor = indicatorColors[0];
        }
        int indicatorColor = this.indicatorColor;
        if (currentColor == null || currentColor.intValue() != indicatorColor) {
            it.setIndicatorColor(indicatorColor);
        }
        int currentTrackColor = it.getTrackColor();
        int trackColor = this.trackColor;
        if (currentTrackColor != trackColor) {
            it.setTrackColor(trackColor);
        }
        int progress = this.progress;
        // a negative progress means indeterminate
        if (progress < 0) {
            if (!it.isIndeterminate()) {
                // Mode changes go through setIndeterminateSafely. For a progress of 0 or more,
                // determinate mode is restored first and only then does c get the value.
                LinearProgressKt.setIndeterminateSafely(it, true);
            }
        } else {
            if (it.isIndeterminate()) {
                LinearProgressKt.setIndeterminateSafely(it, false);
            }
            it.c(progress, true);
        }
        return iw.z_2.a;
    }
}
