// Stand-in for WorkManager's NetworkRequestCompat (minified ka.t_2): the network capabilities and
// transports a work request asks for (empty = none asked).
package ka;

public class t_2 {
    public final int[] capabilities;
    public final int[] transports;

    public t_2(int[] capabilities, int[] transports) {
        this.capabilities = capabilities.clone();
        this.transports = transports.clone();
    }
}
