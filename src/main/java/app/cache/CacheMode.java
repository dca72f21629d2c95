package app.cache;

/**
 * Why a sync task is blocked; stored as codes 1 and 2 in declaration order
 * (app.mapping.EnumMapper.encodeCacheMode).
 */
public enum CacheMode {
    PERMISSION_REQUIRED,
    NOT_ALLOWED_FILE_PATH
}
