// Stand-in for Compose's CacheDrawModifierNode (minified y1.c_2); a() = invalidateDrawCache.
package y1;

public interface c_2 {
    void a();
}
