// Stand-in for Compose's DrawResult (minified y1.l_2): the block to draw with, made by a cache block.
package y1;

public final class l_2 {
    final ww.l_2 block;

    l_2(ww.l_2 block) {
        this.block = block;
    }
}
