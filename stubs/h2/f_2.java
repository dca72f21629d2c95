// Stand-in for Compose's PathNode (minified h2.f_2): one command of vector path data.
package h2;

public abstract class f_2 {
}
