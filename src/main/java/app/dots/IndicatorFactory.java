/*
 * Builds the Material LinearProgressIndicator view that LinearProgress embeds. b takes a Context,
 * creates the indicator, and applies the stored thickness, corner radius and colors.
 * LinearProgressKt keeps one instance in a composer slot and replaces it when density or either
 * color changes.
 */
package app.dots;

import android.content.Context;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class IndicatorFactory implements ww.l_2 {
    public final r3.c_2 density;
    public final int indicatorColor;
    public final int trackColor;
    public final float trackThickness;
    public final float trackCornerRadius;

    public IndicatorFactory(r3.c_2 density, int indicatorColor, int trackColor, float trackThickness,
            float trackCornerRadius) {
        this.density = density;
        this.indicatorColor = indicatorColor;
        this.trackColor = trackColor;
        this.trackThickness = trackThickness;
        this.trackCornerRadius = trackCornerRadius;
    }

    @Override
    public final Object b(Object value) {
        Context context = (Context) value;
        LinearProgressIndicator factory = new LinearProgressIndicator(context);
        r3.c_2 density = this.density;
        // Thickness and corner radius go through density.h1 here, when the view is created. Colors
        // are applied as given.
        factory.setTrackThickness(density.h1(this.trackThickness));
        factory.setTrackCornerRadius(density.h1(trackCornerRadius));
        factory.setIndicatorColor(indicatorColor);
        factory.setTrackColor(trackColor);
        return factory;
    }
}
