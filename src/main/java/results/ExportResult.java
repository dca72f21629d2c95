package results;

import locations.UriTarget;

/** A downloaded file written into the library: where it went. */
public final class ExportResult {
    public final UriTarget target;

    public ExportResult(UriTarget target) {
        this.target = target;
    }
}
