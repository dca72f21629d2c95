// Stand-in for kotlin.jvm.internal.FunctionBase under the tool-renamed name iw.FunctionBase: the common
// supertype of the function stand-ins (ww.*) and of function references (xw.FunctionReference).
package iw;

public interface FunctionBase<R> extends kotlin.Function<R> {
}
