// Stand-in for the Dropbox SDK's StoneSerializers (minified hc.n_2; b = void_()).
package hc;

public final class n_2 {
    public static final m_2<Void> b = new m_2<Void>() {
    };

    private n_2() {
    }
}
