// Stand-in for Compose's LayoutWeightElement (minified i0.o0_2): the weight of a Row or Column child.
package i0;

public final class o0_2 implements androidx.compose.ui.node.d_2.ParentDataElement {
    final float weight;
    final boolean fill;

    public o0_2(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public Object parentData(Object inner) {
        return this;
    }
}
