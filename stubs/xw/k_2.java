// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (minified xw.k_2): the constructors that
// project subclasses call; the real FunctionReference does the rest.
package xw;

public abstract class k_2 extends FunctionReference {
    public k_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    public k_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, NO_RECEIVER, owner, name, signature, flags);
    }
}
