// Stand-in for RxJava 3's Schedulers under the tool-given name dependencies.Dependencies
// (scheduler = ew.a_2.b, the one the Drive and Dropbox timeouts run on).
package dependencies;

public final class Dependencies {
    public static final schedulers.Scheduler scheduler = new schedulers.Scheduler(ew.a_2.b);

    private Dependencies() {
    }
}
