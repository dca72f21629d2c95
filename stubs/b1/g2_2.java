// Stand-in for a Compose material node type (minified b1.g2_2) whose b() a supplier lambda reads.
package b1;

public interface g2_2 {
    Object b();
}
