package model;

/** An item shown as a chip: the painter of its cover image. */
public final class ChipItem {
    public final painting.Painter image;

    public ChipItem(painting.Painter image) {
        this.image = image;
    }
}
