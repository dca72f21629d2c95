// Stand-in for a Compose foundation text state (minified q0.u3_2) that a boolean check reads.
package q0;

public abstract class u3_2 {
    public abstract boolean a();
}
