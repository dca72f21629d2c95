// Stand-in for kotlinx.coroutines.Dispatchers (minified nx.u0_2, a = Default).
package nx;

public final class u0_2 {
    public static final vx.c_2 a = new vx.c_2();

    private u0_2() {
    }
}
