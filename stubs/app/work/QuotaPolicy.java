// Stand-in for WorkManager's OutOfQuotaPolicy (tool-invented name app.work.QuotaPolicy); stored by ordinal.
package app.work;

public enum QuotaPolicy {
    RUN_AS_NON_EXPEDITED_WORK_REQUEST, DROP_WORK_REQUEST
}
