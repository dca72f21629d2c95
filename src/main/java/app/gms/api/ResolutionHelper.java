package app.gms.api;

import java.util.concurrent.atomic.AtomicReference;

/** Keeps the connection failure whose resolution (a dialog) is in progress, if any. */
public abstract class ResolutionHelper extends HostCallback {
    public final AtomicReference<Object> pendingResult = new AtomicReference<>();
}
