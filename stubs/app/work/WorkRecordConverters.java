// Stand-in for WorkManager's WorkTypeConverters under the tool-invented name
// app.work.WorkRecordConverters; hands on to ja.y0_2 (e/b/c/g/a) and reads OutOfQuotaPolicy by ordinal.
package app.work;

import java.util.LinkedHashSet;

public final class WorkRecordConverters {
    private WorkRecordConverters() {
    }

    public static WorkStatus.State toState(int value) {
        return WorkStatus.State.values()[ja.y0_2.e(value).ordinal()];
    }

    public static BackoffMode toBackoffMode(int value) {
        return BackoffMode.values()[ja.y0_2.b(value).ordinal()];
    }

    public static NetworkKind toNetworkKind(int value) {
        return NetworkKind.values()[ja.y0_2.c(value).ordinal()];
    }

    public static NetworkRequest2 toNetworkRequest(byte[] bytes) {
        return new NetworkRequest2(ja.y0_2.g(bytes));
    }

    public static LinkedHashSet<ba.d_2.ContentUriTrigger> toContentUriTriggers(byte[] bytes) {
        return ja.y0_2.a(bytes);
    }

    public static QuotaPolicy toQuotaPolicy(int value) {
        QuotaPolicy[] values = QuotaPolicy.values();
        if (value < 0 || value >= values.length) {
            throw new IllegalArgumentException("Could not convert " + value + " to OutOfQuotaPolicy");
        }
        return values[value];
    }
}
