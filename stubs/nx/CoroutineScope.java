// Stand-in for kotlinx.coroutines.CoroutineScope under the tool-renamed name nx.CoroutineScope (= nx.e0_2).
package nx;

public interface CoroutineScope extends e0_2 {
}
