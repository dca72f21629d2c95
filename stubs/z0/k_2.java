// Stand-in for a Compose foundation node type (minified z0.k_2); G is its owned controller, whose
// p() a lambda calls.
package z0;

public abstract class k_2 {
    public a_2 G;

    public interface a_2 {
        void p();
    }
}
