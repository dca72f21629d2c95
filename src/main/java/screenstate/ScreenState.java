/*
 * Models a screen as one of three states. The private constructor limits subclasses to the three
 * nested classes. Loading and Success compare by their payload, while Error keeps Object's
 * identity equality.
 */
package screenstate;

import java.util.Objects;

/** What a screen shows of its data: still loading (with earlier data, if any), the data, or a failure. */
public abstract class ScreenState<T> {
    private ScreenState() {
    }

    public static final class Loading<T> extends ScreenState<T> {
        public final T previous;

        public Loading(T previous) {
            this.previous = previous;
        }

        @Override
        public boolean equals(Object o) {
            // The payload comparison uses Objects.equals, so Loading(null) equals Loading(null).
            return o instanceof Loading && Objects.equals(previous, ((Loading<?>) o).previous);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(previous);
        }
    }

    public static final class Success<T> extends ScreenState<T> {
        public final T data;

        public Success(T data) {
            this.data = data;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Success && Objects.equals(data, ((Success<?>) o).data);
        }

        @Override
        public int hashCode() {
            // The added 1 keeps Success(x) from sharing a hash with Loading(x) for the same
            // payload; equals already tells the two apart by class.
            return Objects.hashCode(data) + 1;
        }
    }

    /**
     * Two Error states with equal throwables are still unequal unless they are the same object.
     */
    public static final class Error<T> extends ScreenState<T> {
        public final Throwable error;

        public Error(Throwable error) {
            this.error = error;
        }
    }
}
