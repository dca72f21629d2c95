/*
 * Holds a detail string and a DetailPayload as public final fields; the detail is not passed on as
 * the exception's message.
 */
package app.error;

import detail.DetailPayload;

/**
 * An exception that contains detailed info.
 */
public final class DetailedException extends Exception {

    public final String detail;
    public final DetailPayload payload;

    public DetailedException(String detail, DetailPayload payload) {
        this.detail = detail;
        this.payload = payload;
    }
}
