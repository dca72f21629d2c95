// Stand-in for Compose's RectangleShapeKt under the tool-invented name paint.Shapes; RECTANGLE hands on to b2.f2_2.a.
package paint;

public final class Shapes {
    public static final Shape RECTANGLE = b2.f2_2.a::a;

    private Shapes() {
    }
}
