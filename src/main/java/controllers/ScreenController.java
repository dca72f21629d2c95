package controllers;

/** A screen's controller, bound to a view through ScreenControllerListener. */
public interface ScreenController {
}
