// Stand-in for kotlin.jvm.internal.PropertyReference1Impl under the tool-renamed name
// references.PresenterPropertyReference.
package references;

public class PresenterPropertyReference extends kotlin.jvm.internal.PropertyReference1Impl
        implements reflection.DelegatedProperty {
    public PresenterPropertyReference(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
