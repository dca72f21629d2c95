package gmsservice;

/**
 * Reporting of one connection's calls: whether it is on and times calls, the method keys allowed
 * or blocked (null = no list) and how many calls are reported at most.
 */
public final class ThrottleConfig {
    public final boolean enabled;
    public final boolean collectTiming;
    public final int[] allowedMethods;
    public final int[] blockedMethods;
    public final int maxCalls;

    public ThrottleConfig(boolean enabled, boolean collectTiming, int[] allowedMethods, int[] blockedMethods, int maxCalls) {
        this.enabled = enabled;
        this.collectTiming = collectTiming;
        this.allowedMethods = allowedMethods;
        this.blockedMethods = blockedMethods;
        this.maxCalls = maxCalls;
    }
}
