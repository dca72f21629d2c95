package app.screens;

/** A screen's model as the merged callbacks of app.sync reach it: it gets its component and its errors. */
public interface ScreenModel {
    void onComponent(app.components.ComponentApi component);

    void onError(errors.ErrorInfo info);
}
