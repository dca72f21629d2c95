// Stand-in for TODO
package w;

public class AnimatedVisibilityKt {
}
