package model;

/** An action of a list row's menu: its id and the label shown. */
public final class ItemModel {
    public final int id;
    public final String title;

    public ItemModel(int id, String title) {
        this.id = id;
        this.title = title;
    }
}
