// Stand-in for kotlin.jvm.internal.FunctionReference under the tool-renamed name xw.FunctionReference;
// extends the real one. m is the bound receiver (Kotlin's CallableReference.receiver).
package xw;

@SuppressWarnings("rawtypes")
public abstract class FunctionReference extends kotlin.jvm.internal.FunctionReference
        implements iw.FunctionBase, dx.c_2 {
    protected final Object m;

    protected FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.m = receiver;
    }
}
