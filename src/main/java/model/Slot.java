package model;

/**
 * What one slot of an item row shows: composed content, a placeholder while nothing is known yet,
 * a text from resources, or a title string.
 */
public abstract class Slot {
    private Slot() {
    }

    /** Content composed by the row's layout lambda with value as its argument. */
    public static final class Content extends Slot {
        public final Object value;

        public Content(Object value) {
            this.value = value;
        }
    }

    public static final class Placeholder extends Slot {
        public static final Placeholder INSTANCE = new Placeholder();

        private Placeholder() {
        }
    }

    /** A text resource; null shows an empty text. */
    public static final class Text extends Slot {
        public final text.StringResource value;

        public Text(text.StringResource value) {
            this.value = value;
        }
    }

    public static final class Title extends Slot {
        public final String value;

        public Title(String value) {
            this.value = value;
        }
    }
}
