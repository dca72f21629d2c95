package app.cloud;

/** Drive's storage quota; Drive leaves out the limit for unlimited accounts, kept here as Long.MAX_VALUE. */
public final class QuotaInfo extends StorageSpace {
    public QuotaInfo(Long usage, Long limit) {
        super(usage == null ? 0L : usage, limit == null ? Long.MAX_VALUE : limit);
    }
}
