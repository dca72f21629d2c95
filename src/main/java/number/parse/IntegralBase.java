package number.parse;

/**
 * Base of the parsers of the small integral types (byte, short).
 */
public abstract class IntegralBase extends NumberParser {
}
