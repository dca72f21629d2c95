// Stand-in for Compose's AnimatedVisibilityScope (minified w.e0_2): the receiver of the content.
package w;

public interface e0_2 {
}
