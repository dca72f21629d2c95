package app.gms.api;

import gmsmodel.FeatureSpec;

/**
 * Adds two per-connection queries to ApiTask: a feature list and a readiness check.
 */
public abstract class FeatureCallback extends ApiTask {
    public FeatureCallback(int i) {
        super(i);
    }

    public abstract FeatureSpec[] getFeatures(ClientConnection clientConnection);

    public abstract boolean isReady(ClientConnection clientConnection);
}
