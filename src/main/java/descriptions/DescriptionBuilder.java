package descriptions;

/** Builds a one-line description from parts, joined with a dot separator. */
public final class DescriptionBuilder {
    private final StringBuilder text;

    public DescriptionBuilder(String first) {
        text = new StringBuilder(first == null ? "" : first);
    }

    /** Adds a part; empty parts are left out. */
    public DescriptionBuilder append(String part) {
        if (part != null && !part.isEmpty()) {
            if (text.length() > 0) {
                text.append(" \u2022 ");
            }
            text.append(part);
        }
        return this;
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
