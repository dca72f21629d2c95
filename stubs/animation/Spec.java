// Stand-in for Compose's AnimationSpec under the tool-invented name animation.Spec; an x.g0_2.
package animation;

public interface Spec<T> extends x.g0_2<T> {
}
