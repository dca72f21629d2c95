/*
 * Declares boolean state queries and setters, plus a start call, for a component with enabled,
 * running and stopped states.
 */
package app.api;

public interface FlagAccess {

    boolean isEnabled();

    void start();

    void setActive(boolean value);

    void setPinned(boolean value);

    boolean isStopped();

    boolean isRunning();

    void setVisible(boolean value);
}
