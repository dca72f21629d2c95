// Stand-in for TODO
package x;

public class AnimationSpecKt {
}
