// Stand-in for Compose's Painter under the tool-invented name painting.Painter; a g2.c_2.
package painting;

public abstract class Painter extends g2.c_2 {
}
