/*
 * Holder with no state. The int constructor ignores its argument.
 */
package app.placeholder;

public final class Placeholder {

    public Placeholder() {

    }

    public Placeholder(int state) {

    }

}
