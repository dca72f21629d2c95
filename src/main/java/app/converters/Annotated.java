package app.converters;

import java.util.List;

/**
 * Text with styled ranges (Compose's AnnotatedString): the plain text and its entries, which
 * may be null when there are none.
 */
public final class Annotated {
    public final String content;
    public final List<?> entries;

    public Annotated(String content, List<?> entries) {
        this.content = content;
        this.entries = entries;
    }

    /**
     * What a range of an Annotated carries.
     */
    public interface Item {
    }
}
