// Stand-in for Compose's Path (minified b2.b2_2).
package b2;

public interface b2_2 {
    a2.f_2 getBounds();
}
