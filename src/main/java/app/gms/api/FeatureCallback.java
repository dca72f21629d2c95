/*
 * Abstract ApiTask whose subclasses supply a d_2 array and a readiness check for a
 * ClientConnection.
 */
package app.gms.api;

import lr.d_2;

public abstract class FeatureCallback extends ApiTask {
    public FeatureCallback(int i) {
        super(i);
    }

    public abstract d_2[] getFeatures(ClientConnection clientConnection);

    public abstract boolean isReady(ClientConnection clientConnection);
}
