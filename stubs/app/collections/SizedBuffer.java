// Stand-in for androidx.collection's MutableObjectList(initialCapacity) under the tool-invented name
// app.collections.SizedBuffer; hands on to java.util.ArrayList.
package app.collections;

public final class SizedBuffer<E> extends java.util.ArrayList<E> {
    public SizedBuffer(int initialCapacity) {
        super(initialCapacity);
    }
}
