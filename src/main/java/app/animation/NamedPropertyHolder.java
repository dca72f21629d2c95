package app.animation;

/** A property holder for one named property. */
public abstract class NamedPropertyHolder<T> extends PropertyHolder<T> {
    public final String propertyName;

    public NamedPropertyHolder(String propertyName) {
        this.propertyName = propertyName;
    }
}
