// Stand-in for the semantics lambda of Compose foundation's Image (ImageKt$Image$1$1) under the
// tool-invented name: sets the content description and Role.Image (5). Kind 0 is the only kind.
package app.graphics;

public final class DescriptionSemantics implements functions.DrawFunction<Object, Object> {
    final int kind;
    final String description;

    public DescriptionSemantics(int kind, String description) {
        this.kind = kind;
        this.description = description;
    }

    @Override
    public Object invoke(Object receiver) {
        c3.j0_2 r = (c3.j0_2) receiver;
        r.set("ContentDescription", java.util.List.of(description));
        r.set("Role", new c3.k_2(5));
        return iw.z_2.a;
    }
}
