/*
 * Zero-argument callback whose a() only returns the constant iw.z_2.a.
 */
package app.layout;

public final class NoOpAction implements ww.a_2 {

    @Override
    public final Object a() {
        return iw.z_2.a;
    }
}
