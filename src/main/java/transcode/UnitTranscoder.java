/*
 * Identity transcoder that returns its input resource unchanged; the shared IDENTITY instance
 * serves any type.
 */
package transcode;

import db.h_2;

import fb.w_2;

public final class UnitTranscoder<Z> implements ResourceTranscoder<Z, Z> {
    public static final UnitTranscoder<?> IDENTITY = new UnitTranscoder<>();

    @Override
    public final w_2<Z> transcode(w_2<Z> toTranscode, h_2 options) {
        return toTranscode;
    }
}
