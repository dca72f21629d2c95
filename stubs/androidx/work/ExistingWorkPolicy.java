// Stand-in for WorkManager's ExistingWorkPolicy: what enqueueUniqueWork does when unfinished work
// of that name exists (REPLACE cancels it, KEEP leaves it and drops the new request).
package androidx.work;

public enum ExistingWorkPolicy {
    REPLACE,
    KEEP
}
