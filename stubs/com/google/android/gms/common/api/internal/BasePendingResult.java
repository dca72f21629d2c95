// Stand-in for Play services' BasePendingResult (j = whether a result transform is running on this
// thread).
package com.google.android.gms.common.api.internal;

public abstract class BasePendingResult<R> {
    public static final ThreadLocal<Boolean> j = ThreadLocal.withInitial(() -> Boolean.FALSE);
}
