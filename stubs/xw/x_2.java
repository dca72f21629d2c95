// Stand-in for kotlin.jvm.internal.Ref.LongRef (minified xw.x_2, l = element).
package xw;

public final class x_2 implements java.io.Serializable {
    public long l;

    @Override
    public String toString() {
        return String.valueOf(l);
    }
}
