// Stand-in for Compose foundation's LegacyTextFieldState (minified q0.t1_2); q = a boolean state the
// field's callbacks update.
package q0;

public final class t1_2 {
    public final g1.b2_2 q = g1.m4_2.g(Boolean.FALSE);
}
