/*
 * Declares no members of its own; every method comes from IntegralBase.
 */
package number.parse;

public final class ShortParser extends IntegralBase {
}
