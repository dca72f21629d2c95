/*
 * Unchecked exception that carries a raw list of items and a flag saying whether the batch
 * completed.
 */
package app.errors2;

import java.util.ArrayList;

public final class BatchException extends RuntimeException {
    public final ArrayList items;
    public final boolean complete;

    public BatchException(ArrayList items, boolean complete) {
        this.items = items;
        this.complete = complete;
    }
}
