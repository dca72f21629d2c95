// Stand-in for Compose's ExitTransition under its tool-renamed name.
package w;

public abstract class ExitTransition {
    public abstract t1_2 data();
}
