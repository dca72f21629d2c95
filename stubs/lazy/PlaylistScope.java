// Stand-in for Compose foundation's LazyItemScope under the tool-invented name lazy.PlaylistScope
// (a k0.d_2): the receiver of a lazy list row.
package lazy;

public interface PlaylistScope extends k0.d_2 {
}
