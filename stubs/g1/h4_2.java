// Stand-in for Compose's MutableFloatState as the snapshot implementation sees it (minified g1.h4_2).
package g1;

public interface h4_2 extends y1_2 {
}
