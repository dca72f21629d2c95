// Stand-in for Compose foundation's FocusInteraction.Focus (minified g0.d_2).
package g0;

public final class d_2 {
}
