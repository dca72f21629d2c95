// Stand-in for Media3's AnalyticsListener (minified z6.b_2; e = a load-data callback) and its
// EventTime (z6.b_2.a_2). Callbacks default to doing nothing.
package z6;

public interface b_2 {
    default void e(a_2 eventTime, f7.m_2 loadData) {
    }

    final class a_2 {
    }
}
