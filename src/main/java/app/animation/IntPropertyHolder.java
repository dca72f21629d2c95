/*
 * Names an Integer-typed animated property; it carries only the name held by the base holder.
 */
package app.animation;

public final class IntPropertyHolder extends NamedPropertyHolder<Integer> {
    public IntPropertyHolder(String propertyName) {
        super(propertyName);
    }
}
