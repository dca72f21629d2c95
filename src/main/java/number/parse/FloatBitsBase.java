/*
 * Declares no members of its own; every method comes from BitsBase.
 */
package number.parse;

public final class FloatBitsBase extends BitsBase {
}
