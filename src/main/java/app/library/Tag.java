package app.library;

/** A genre name with the number of compositions tagged with it. */
public final class Tag {
    public final String name;
    public final int count;

    public Tag(String name, int count) {
        this.name = name;
        this.count = count;
    }
}
