// Stand-in for WorkManager's NetworkRequestCompat under the tool-invented name app.work.NetworkRequest2;
// a ka.t_2.
package app.work;

public final class NetworkRequest2 extends ka.t_2 {
    public NetworkRequest2(ka.t_2 request) {
        super(request.capabilities, request.transports);
    }
}
