// Stand-in for Compose foundation's DraggableKt (minified e0.i1_2); a = the no-op drag start callback.
package e0;

public final class i1_2 {
    public static final i1_2$a a = new i1_2$a();

    private i1_2() {
    }
}
