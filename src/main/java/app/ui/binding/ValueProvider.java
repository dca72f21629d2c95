package app.ui.binding;

import app.menu.MenuSection;

/** What the Bound* suppliers read from their bound target (each reads one getter). */
public interface ValueProvider {
    Object getCurrentValue();

    Object getOption();

    Object getName();

    Object getSize();

    Object getDuration();

    Object getFile();

    Object getTitle();

    Object getArtist();

    Object getStoredValue();

    Object getProgress();

    Object getCollection(MenuSection section);
}
