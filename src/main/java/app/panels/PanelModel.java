package app.panels;

/** A panel's model as app.sync.EventCallback reaches it: it shows errors. */
public interface PanelModel {
    void onError(errors.ErrorInfo info);
}
