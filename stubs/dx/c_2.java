// Stand-in for kotlin.reflect.KFunction (minified dx.c_2).
package dx;

public interface c_2<R> extends kotlin.reflect.KFunction<R> {
}
