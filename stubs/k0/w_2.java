// Stand-in for Compose foundation's LazyListLayoutInfo (minified k0.w_2): m = visibleItemsInfo,
// g = totalItemsCount, b = viewportSize (packed IntSize), e = beforeContentPadding,
// c = afterContentPadding.
package k0;

import java.util.List;

public interface w_2 {
    List<k_2> m();

    int g();

    long b();

    int e();

    int c();
}
