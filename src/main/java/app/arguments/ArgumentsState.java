package app.arguments;

/** State of an ArgumentsViewModel screen. */
public final class ArgumentsState {
    public final int state;

    public ArgumentsState(int state) {
        this.state = state;
    }
}
