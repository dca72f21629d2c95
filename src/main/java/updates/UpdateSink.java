package updates;

/** Takes each animated int value. */
public interface UpdateSink {
    void onUpdate(Integer value);
}
