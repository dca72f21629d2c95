package controllers;

/** The listener a view holds (views.ListenerHolder) to reach its screen's controller. */
public final class ScreenControllerListener {
    public final ScreenController controller;

    public ScreenControllerListener(ScreenController controller) {
        this.controller = controller;
    }
}
