// Stand-in for Kotlin's Function0 under the tool-renamed name functions.Action (invoke = run).
package functions;

public interface Action<R> {
    void run();
}
