package app.menu;

/** Where a configurable menu item shows: as a toolbar action, in the overflow menu, or not at all. */
public enum MenuCategory {
    ACTION,
    OVERFLOW,
    HIDDEN;

    /** The stored form: the constant's name, which valueOf reads back. */
    public final String name;

    MenuCategory() {
        this.name = name();
    }
}
