package views;

import controllers.ScreenControllerListener;

/** Holds the listener a view reports to. */
public final class ListenerHolder {
    public ScreenControllerListener listener;
}
