package gmsclient;

/**
 * A Play services API as the app's carried client code names it: its options (Options) and the
 * client bound to its service (Binding); one type with the stand-ins mr.a_2.d_2 and mr.a_2.f_2.
 */
public final class ApiDescriptor {
    public final String name;

    public ApiDescriptor(String name) {
        this.name = name;
    }

    public interface Options extends mr.a_2.d_2 {
    }

    public interface Binding extends mr.a_2.f_2 {
    }
}
