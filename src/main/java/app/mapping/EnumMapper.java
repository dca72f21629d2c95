/*
 * Converts between stored integer codes and enum or value types. It maps status codes 1 to 5 to
 * DisableReason and back, a tag string to a FileId, and CacheMode to codes 1 and 2. fromStatusCode
 * and encodeStopReason must stay in step so a round trip returns the same constant: for example,
 * LOGOUT encodes to 2 and 2 decodes to LOGOUT. Adding a DisableReason constant needs a new code in
 * both methods.
 */
package app.mapping;

import app.cache.CacheMode;

import diagnostics.Diagnostics;

import app.remotestorage.status.DisableReason;

import diagnostics.Logs;

import files.FileId;

public final class EnumMapper {

    public static DisableReason fromStatusCode(Integer statusCode) {
        // A null code gives null without logging.
        if (statusCode == null) {
            return null;
        }

        if (statusCode == 1) {
            return DisableReason.MANUAL;
        } else if (statusCode == 2) {
            return DisableReason.LOGOUT;
        } else if (statusCode == 3) {
            return DisableReason.REMOTE_VERSION_IS_TOO_HIGH;
        } else if (statusCode == 4) {
            return DisableReason.REMOTE_SPACE_IS_FULL;
        } else if (statusCode == 5) {
            return DisableReason.LOCAL_SPACE_IS_FULL;
        }

        // Any code outside 1 to 5, such as 0 or 6, goes to Logs.logUnreachable and, if that
        // returns, decodes as null.
        Logs.logUnreachable();
        return null;
    }

    public static FileId toTag(String tag) {
        // A null tag stays null; any other string is wrapped as is.
        return tag == null ? null : new FileId(tag);
    }

    public static Integer encodeCacheMode(CacheMode cacheState) {
        if (cacheState == null) {
            return null;
        }

        // The first two CacheMode constants map to codes 1 and 2.
        switch (cacheState.ordinal()) {
            // Matching on ordinal ties the stored code to declaration order, so reordering
            // CacheMode's constants changes the codes written.
            case 0:
                return 1;
            case 1:
                return 2;
            // Constants with ordinal 2 or higher go to Diagnostics.fail and, if it returns, yield
            // null.
            default:
                Diagnostics.fail();
                return null;
        }
    }

    public static Integer encodeStopReason(DisableReason stopReason) {
        // There is no null check here: switching on a null enum throws NullPointerException.
        switch (stopReason) {
            case MANUAL:
                return 1;
            case LOGOUT:
                return 2;
            case REMOTE_VERSION_IS_TOO_HIGH:
                return 3;
            case REMOTE_SPACE_IS_FULL:
                return 4;
            case LOCAL_SPACE_IS_FULL:
                return 5;
            default:
                Diagnostics.fail();
                return null;
        }
    }
}
