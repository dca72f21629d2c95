/*
 * Builds a SyncItem from a stored SyncRecord. The storage entry part comes from toSyncEntry, which
 * asks the SyncStorage client for the kind's state object and parses the record's key as JSON to
 * find the account. The options are built from the record's options and extra fields. A reason
 * detail is attached only when the record has a stop reason.
 */
package app.mapping;

import app.storage.StorageInfo;
import app.sync.SyncItem;
import app.sync.SyncOptions;
import app.sync.SyncReasonDetail;
import app.sync.SyncState;
import app.remotestorage.status.DisableReason;

import app.syncdata.SyncRecord;

import storage.sync.SyncStorage;

public final class SyncItemMapper {

    public final SyncStorage client;

    public SyncItemMapper(SyncStorage client) {
        this.client = client;
    }

    public final SyncItem toSyncItem(SyncRecord dto) {
        DisableReason reason = dto.stopReason;

        return new SyncItem(
            toSyncEntry(dto),
            new SyncOptions(dto.options, dto.extra),
            reason == null ? null : new SyncReasonDetail(reason, dto.detail)
        );
    }

    public final StorageInfo toSyncEntry(SyncRecord dto) {
        long id = dto.id;
        int status = dto.kind;
        String name = dto.name;
        String destination = dto.path;
        String targetName = dto.key;
        // The client is chosen by the record's kind and given the raw key, before that key is
        // parsed below.
        Object state = client.forKind(status).getState(targetName);

        // The account: the stored session's "email" (Drive's account, Dropbox's account name), else Dropbox's uid.
        org.json.JSONObject json;
        // A key that is not valid JSON throws JSONException, which is rethrown as
        // IllegalStateException, so mapping fails instead of returning an entry without an
        // account.
        try {
            json = new org.json.JSONObject(targetName);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        return new StorageInfo(id, status, name, destination, state, json.optString("email", json.optString("uid", null)));
    }
}
