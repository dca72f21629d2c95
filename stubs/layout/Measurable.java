// Stand-in for Compose's Measurable under the tool-invented name layout.Measurable; s2.j0_2 extends it.
package layout;

public interface Measurable {
}
