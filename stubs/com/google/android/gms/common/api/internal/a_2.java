// Stand-in for Play services' BaseImplementation.ApiMethodImpl (minified a_2): a pending call.
package com.google.android.gms.common.api.internal;

public abstract class a_2<R> extends BasePendingResult<R> {
}
