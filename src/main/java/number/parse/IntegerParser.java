/*
 * Declares no members of its own; every method comes from NumberParser.
 */
package number.parse;

public final class IntegerParser extends NumberParser {
}
