/*
 * Callback pair: one with no arguments on connect, one taking an int on suspension.
 */
package app.gms.api;

public interface ConnectionListener {
    void onConnected();

    void onConnectionSuspended(int i);
}
