package app.converters;

/** A text value wrapped by a merged lambda (DisableReasonUpdater, mode 1). */
public final class a3_2 {
    public final String value;

    public a3_2(String value) {
        this.value = value;
    }
}
