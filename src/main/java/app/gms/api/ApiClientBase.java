package app.gms.api;

import android.os.Looper;

/** A client of Play services APIs; its callbacks run on getLooper(). */
public abstract class ApiClientBase {
    public abstract Looper getLooper();
}
