// Stand-in for Compose foundation's LazyItemScope (minified k0.d_2): the receiver of a lazy item's
// content.
package k0;

public interface d_2 {
}
