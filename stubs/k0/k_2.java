// Stand-in for Compose foundation's LazyListItemInfo (minified k0.k_2): index, offset and a() = size
// along the main axis.
package k0;

public interface k_2 {
    int getIndex();

    int getOffset();

    int a();
}
