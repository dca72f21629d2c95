// Stand-in for Compose's Modifier under the tool-invented name graphics.Brush (a u1.j).
package graphics;

public interface Brush extends u1.j {
}
