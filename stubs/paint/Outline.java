// Stand-in for Compose's Outline under the tool-invented name paint.Outline, made from a b2.z1_2
// (of): Rectangle (rect), Rounded (roundRect; path only when the corners differ), Generic (path).
package paint;

public abstract class Outline {
    public static Outline of(b2.z1_2 outline) {
        if (outline instanceof b2.z1_2.c_2) {
            return new Rounded(((b2.z1_2.c_2) outline).a);
        }
        if (outline instanceof b2.z1_2.a_2) {
            return new Generic(new Path(((b2.k0_2) ((b2.z1_2.a_2) outline).a).a));
        }
        return new Rectangle(new geometry.RectBounds(outline.bounds()));
    }

    public static final class Rectangle extends Outline {
        public final geometry.RectBounds rect;

        public Rectangle(geometry.RectBounds rect) {
            this.rect = rect;
        }
    }

    public static final class Rounded extends Outline {
        public final geometry.RoundedBounds roundRect;
        public final PathImpl path;

        public Rounded(a2.h_2 r) {
            this.roundRect = new geometry.RoundedBounds(r);
            // Unlike Compose's RoundRect.isSimple, this test only needs the four packed corner
            // radii to be alike, not each corner's x and y to match.
            if (r.e == r.f_4 && r.e == r.g && r.e == r.h) {
                this.path = null;
            } else {
                b2.k0_2 p = new b2.k0_2(new android.graphics.Path());
                p.p(r);
                this.path = new PathImpl(p.a);
            }
        }
    }

    public static final class Generic extends Outline {
        public final Path path;

        public Generic(Path path) {
            this.path = path;
        }
    }
}
