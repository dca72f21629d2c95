/*
 * Gives every property holder a common supertype, parameterised by the type of the animated value.
 */
package app.animation;

public abstract class PropertyHolder<T> {
}
