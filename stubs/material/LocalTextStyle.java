// Stand-in for Compose material3's LocalTypography under the tool-invented name
// material.LocalTextStyle; INSTANCE is d1.j4_2.a.
package material;

public final class LocalTextStyle {
    public static final g1.x4_2<d1.h4_2> INSTANCE = d1.j4_2.a;

    private LocalTextStyle() {
    }
}
