// Stand-in for WorkManager's BackoffPolicy (minified ba.a_2); stored by ordinal.
package ba;

public enum a_2 {
    EXPONENTIAL,
    LINEAR
}
