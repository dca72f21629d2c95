package settings;

/** Observed display settings of the playlist screens. */
public interface Preferences {
    Object observeDisplayFileName();

    Object observeItemOption();

    Object observeItemsOption();
}
