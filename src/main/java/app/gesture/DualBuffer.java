package app.gesture;

import app.collections.SizedBuffer;

/**
 * Holds two independent SizedBuffer instances, each constructed with 0.
 */
public final class DualBuffer {
    public final SizedBuffer primary = new SizedBuffer(0);
    public final SizedBuffer secondary = new SizedBuffer(0);
}
