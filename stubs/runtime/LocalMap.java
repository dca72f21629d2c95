// Stand-in for Compose's CompositionLocalMap under the tool-invented name runtime.LocalMap; the
// map a composer gives (g1.x2_2) is one.
package runtime;

public interface LocalMap {
}
