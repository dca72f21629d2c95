// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (minified xw.y_2, l = element).
package xw;

public final class y_2<T> implements java.io.Serializable {
    public T l;

    @Override
    public String toString() {
        return String.valueOf(l);
    }
}
