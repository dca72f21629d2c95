// Stand-in for kotlin.jvm.internal.Ref.IntRef under the tool-renamed name xw.IntRef (element).
package xw;

public final class IntRef implements java.io.Serializable {
    public int element;

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
