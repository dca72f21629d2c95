// Stand-in for Compose foundation's SnapFlingBehavior (minified f0.m_2): a fling settles on the page
// the snap distance picks; no velocity is left over.
package f0;

public final class m_2 implements e0.h4_2 {
    final e_2 layoutInfo;
    final Object decayAnimationSpec;
    final Object snapAnimationSpec;

    public m_2(e_2 layoutInfo, Object decayAnimationSpec, Object snapAnimationSpec) {
        this.layoutInfo = layoutInfo;
        this.decayAnimationSpec = decayAnimationSpec;
        this.snapAnimationSpec = snapAnimationSpec;
    }

    @Override
    public float performFling(ww.l_2 scrollBy, float initialVelocity) {
        layoutInfo.state.scrollToPage(layoutInfo.distance.targetPage(initialVelocity), 0f);
        return 0f;
    }
}
