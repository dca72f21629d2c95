// Stand-in for Compose's MeasureScope (minified s2.m0_2); S = layout(width, height, alignment
// lines, placement block).
package s2;

import java.util.Map;

public interface m0_2 extends r3.c_2, layout.MeasureScope {
    r3.o_2 getLayoutDirection();

    default Result S(int width, int height, Map<?, Integer> alignmentLines, ww.l_2 placementBlock) {
        return new Result(width, height, placementBlock, getLayoutDirection(), this);
    }

    @Override
    default Result layout(int width, int height, Map<?, Integer> alignmentLines, ww.l_2 placementBlock) {
        return S(width, height, alignmentLines, placementBlock);
    }

    /** MeasureResult: the size, and the block that places the children in a PlacementScope. */
    final class Result implements layout.MeasureResult {
        public final int width;
        public final int height;
        final ww.l_2 placementBlock;
        final r3.o_2 layoutDirection;
        final r3.c_2 density;

        public Result(int width, int height, ww.l_2 placementBlock, r3.o_2 layoutDirection, r3.c_2 density) {
            this.width = width;
            this.height = height;
            this.placementBlock = placementBlock;
            this.layoutDirection = layoutDirection;
            this.density = density;
        }

        /** Runs the placement block for a layout of this size. */
        public void place() {
            if (placementBlock != null) {
                g1_2.a_2 scope = new g1_2.a_2(width, layoutDirection, density);
                placementBlock.b(scope);
            }
        }
    }
}
