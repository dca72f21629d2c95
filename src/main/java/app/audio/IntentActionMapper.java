/*
 * Maps any Intent to the shared Empty.VALUE marker and drops its contents; INSTANCE is the single
 * mapper to reuse.
 */
package app.audio;

import android.content.Intent;

import common.Empty;

import jv.j;

public final class IntentActionMapper<T, R> implements j {
    public static final IntentActionMapper INSTANCE = new IntentActionMapper();

    @Override
    public final Object apply(Object obj) {
        Intent intent = (Intent) obj;
        return Empty.VALUE;
    }

}
