// Stand-in for Compose's Alignment under the tool-invented name ui.Placement: a bias alignment.
package ui;

public interface Placement extends androidx.compose.ui.Alignment {
}
