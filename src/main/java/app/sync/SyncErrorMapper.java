package app.sync;

import app.cache.CacheMode;

/** Why a file task has to wait for the user (null: the error is no such reason). */
public interface SyncErrorMapper extends syncengine.SyncErrorMapper {
    CacheMode classifyWrite(Throwable error);

    CacheMode classifyRead(Throwable error);

    CacheMode classifyPermission(Throwable error);
}
