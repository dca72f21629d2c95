/*
 * Builds the sample strings used for measuring text height; the double-line sample joins two
 * copies with a newline so it measures exactly two lines.
 */
package app.ui;

public final class MeasureSamples {
    public static final String SINGLE_LINE_SAMPLE;
    public static final String DOUBLE_LINE_SAMPLE;

    static {
        String sample = fx.n_2.h("H", 10);
        SINGLE_LINE_SAMPLE = sample;
        DOUBLE_LINE_SAMPLE = sample + "\n" + sample;
    }
}
