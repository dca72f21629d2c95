// Stand-in for Compose material3's TypographyKt (minified d1.j4_2); a = LocalTypography.
package d1;

public final class j4_2 {
    public static final g1.x4_2<h4_2> a = new g1.x4_2<>(h4_2::new);

    private j4_2() {
    }
}
