// Stand-in for Guava's Function (minified lu.c_2); it is com.google.common.base.Function.
package lu;

public interface c_2<F, T> extends com.google.common.base.Function<F, T> {
}
