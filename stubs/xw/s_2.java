// Stand-in for kotlin.jvm.internal.PropertyReference1Impl (minified xw.s_2); extends the real one.
package xw;

@SuppressWarnings("rawtypes")
public abstract class s_2 extends kotlin.jvm.internal.PropertyReference1Impl implements dx.h_2 {
    public s_2(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
