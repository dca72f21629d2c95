// Stand-in for Compose foundation's FillElement under the tool-invented name; i0.x_2 is one.
package foundation;

public interface FillModifier extends ui.UiModifier {
}
