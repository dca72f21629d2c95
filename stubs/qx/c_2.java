// Stand-in for kotlinx.coroutines.flow.Flow (minified qx.c_2); one type with the real interface.
package qx;

public interface c_2<T> extends kotlinx.coroutines.flow.Flow<T> {
}
