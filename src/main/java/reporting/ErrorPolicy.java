package reporting;

/** Decides what happens with an error that a stream could not handle. */
public interface ErrorPolicy {
    void handle(Throwable error);
}
