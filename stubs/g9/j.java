// Stand-in for an R8 outline of SupervisorJob() that landed in g9 (room util); returns a new
// supervisor job without a parent (kotlinx helper's nx.f2_2).
package g9;

public final class j {
    private j() {
    }

    public static nx.f2_2 a() {
        return new nx.f2_2(null);
    }
}
