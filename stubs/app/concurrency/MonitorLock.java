// Stand-in for Compose ui-text's SynchronizedObject (createSynchronizedObject()) under the tool-invented
// name app.concurrency.MonitorLock: a plain object whose monitor guards a cache.
package app.concurrency;

public final class MonitorLock {
}
