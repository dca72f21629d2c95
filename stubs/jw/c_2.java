// Stand-in for kotlin.collections.AbstractIterator (minified jw.c_2); the real one does the work.
package jw;

public abstract class c_2<T> extends kotlin.collections.AbstractIterator<T> {
}
