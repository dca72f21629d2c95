// Stand-in for kotlin.jvm.internal.Ref.FloatRef under the tool-renamed name app.util.FloatRef (value).
package app.util;

public final class FloatRef implements java.io.Serializable {
    public float value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
