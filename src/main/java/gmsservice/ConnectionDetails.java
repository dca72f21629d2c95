package gmsservice;

/** What a service told its client on connecting: how calls on that connection are reported. */
public final class ConnectionDetails {
    public final ThrottleConfig throttleConfig;

    public ConnectionDetails(ThrottleConfig throttleConfig) {
        this.throttleConfig = throttleConfig;
    }
}
