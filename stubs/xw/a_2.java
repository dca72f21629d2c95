// Stand-in for kotlin.jvm.internal.AdaptedFunctionReference (minified xw.a_2); extends the real one.
// l is the bound receiver.
package xw;

@SuppressWarnings("rawtypes")
public abstract class a_2 extends kotlin.jvm.internal.AdaptedFunctionReference implements iw.FunctionBase {
    protected final Object l;

    public a_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.l = receiver;
    }
}
