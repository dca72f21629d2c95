/*
 * Turns a line count into height constraints for text, measuring one-line and two-line samples
 * once and reusing the results. Factory.obtain reuses the caller's cached instance or the static
 * lastInstance when text, resolved font family, density and font loader still match; otherwise it
 * builds a new instance and stores it in lastInstance. Measurement is lazy, happening on the first
 * resolveLines call.
 */
package app.ui;

import f3.x2_2;
import f3.y2_2;

public final class TextLayoutCache {
    /**
     * Shared static fallback across all callers; obtain replaces it whenever it creates a new
     * instance.
     */
    public static TextLayoutCache lastInstance;
    public final r3.o_2 text;
    public final x2_2 fontFamily;
    public final r3.d_2 density;
    public final j3.e_2.a_2 fontLoader;
    public final x2_2 resolvedFamily;
    /**
     * NaN in either measured field marks the layout as not yet measured.
     */
    public float lineSpacing;
    public float firstLineHeight;

    public TextLayoutCache(r3.o_2 text, x2_2 fontFamily, r3.d_2 density, j3.e_2.a_2 fontLoader) {
        this.text = text;
        this.fontFamily = fontFamily;
        this.density = density;
        this.fontLoader = fontLoader;
        this.resolvedFamily = y2_2.b(fontFamily, text);
        float f = Float.NaN;
        this.lineSpacing = f;
        this.firstLineHeight = f;
    }

    public final long resolveLines(long constraints, int lines) {
        // Measures only when either cached metric is NaN, so later calls skip the text layout
        // work.
        float firstLineHeight = this.firstLineHeight;
        float lineSpacing = this.lineSpacing;
        if (Float.isNaN(firstLineHeight) || Float.isNaN(lineSpacing)) {
            long sampleConstraints = r3.b_2.b(0, 0, 15);
            r3.d_2 density = this.density;
            j3.e_2.a_2 fontLoader = this.fontLoader;
            firstLineHeight = f3.t_2.a(MeasureSamples.SINGLE_LINE_SAMPLE, this.resolvedFamily, sampleConstraints, density, fontLoader, 1, 96).d();
            // The extra height a second line adds is the two-line sample height minus the one-line
            // height.
            lineSpacing = f3.t_2.a(MeasureSamples.DOUBLE_LINE_SAMPLE, this.resolvedFamily, r3.b_2.b(0, 0, 15), density, fontLoader, 2, 96).d() - firstLineHeight;
            this.firstLineHeight = firstLineHeight;
            this.lineSpacing = lineSpacing;
        }
        int height;
        if (lines != 1) {
            height = Math.round(lineSpacing * (lines - 1) + firstLineHeight);
            if (height < 0) {
                height = 0;
            }
            int g = r3.a_2.g(constraints);
            if (height > g) {
                height = g;
            }
        } else {
            height = r3.a_2.i(constraints);
        }
        return r3.b_2.a(r3.a_2.j(constraints), r3.a_2.h(constraints), height, r3.a_2.g(constraints));
    }

    public static final class Factory {
        public static TextLayoutCache obtain(TextLayoutCache cached, r3.o_2 text, x2_2 fontFamily, r3.c_2 density, j3.e_2.a_2 fontLoader) {
            // Matching needs the same text and loader references, an equal resolved family and an
            // equal density; font scale is not compared.
            if (cached != null && text == cached.text && y2_2.b(fontFamily, text).equals(cached.fontFamily) && density.getDensity() == cached.density.l && fontLoader == cached.fontLoader) {
                return cached;
            }
            TextLayoutCache last = TextLayoutCache.lastInstance;
            if (last != null && text == last.text && y2_2.b(fontFamily, text).equals(last.fontFamily) && density.getDensity() == last.density.l && fontLoader == last.fontLoader) {
                return last;
            }
            x2_2 resolvedFamily = y2_2.b(fontFamily, text);
            float densityValue = density.getDensity();
            float fontScale = density.M0();
            // Takes a snapshot of density and font scale into a new r3.d_2 that the instance
            // keeps.
            r3.d_2 resolvedDensity = new r3.d_2(densityValue, fontScale);
            return TextLayoutCache.lastInstance = new TextLayoutCache(text, resolvedFamily, resolvedDensity, fontLoader);
        }
    }
}
