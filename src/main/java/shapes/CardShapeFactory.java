package shapes;

/** The card shape local's default (kind 2 of ChipShapeFactory). */
public final class CardShapeFactory extends ChipShapeFactory {
    public CardShapeFactory(int kind) {
        super(kind);
    }
}
