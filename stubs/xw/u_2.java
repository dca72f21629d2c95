// Stand-in for kotlin.jvm.internal.Ref.BooleanRef (minified xw.u_2, l = element).
package xw;

public final class u_2 implements java.io.Serializable {
    public boolean l;

    @Override
    public String toString() {
        return String.valueOf(l);
    }
}
