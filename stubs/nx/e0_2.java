// Stand-in for kotlinx.coroutines.CoroutineScope (minified nx.e0_2); one type with the real interface.
package nx;

public interface e0_2 extends kotlinx.coroutines.CoroutineScope {
}
