// Stand-in for a Compose text value under a tool-renamed name (k3.FieldValue): a text field's text
// and selection, compared by value.
package k3;

import java.util.Objects;

public final class FieldValue {
    public final String text;
    public final long selection;

    public FieldValue(String text, long selection) {
        this.text = text;
        this.selection = selection;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FieldValue && ((FieldValue) o).text.equals(text) && ((FieldValue) o).selection == selection;
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, selection);
    }
}
