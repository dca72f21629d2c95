package model;

/** One entry of a settings list: its title and, if any, a line below it. */
public final class SettingsItem {
    public final String title;
    public final String summary;

    public SettingsItem(String title, String summary) {
        this.title = title;
        this.summary = summary;
    }
}
