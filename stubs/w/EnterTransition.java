// Stand-in for Compose's EnterTransition under its tool-renamed name: what a becoming-visible
// content does (its TransitionData).
package w;

public abstract class EnterTransition {
    public abstract t1_2 data();
}
