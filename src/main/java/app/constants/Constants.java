/*
 * Defines a zero default and constructs a Bootstrap when the class initializes.
 */
package app.constants;

import startup.Bootstrap;

public final class Constants {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new Bootstrap();
    }
}
