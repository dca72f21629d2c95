// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under the tool-renamed name jvm.ObjectRef (value).
package jvm;

public final class ObjectRef<T> implements java.io.Serializable {
    public T value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
