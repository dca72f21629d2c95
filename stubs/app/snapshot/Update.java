// Stand-in for Compose ui-text's TypefaceResult under the tool-invented name app.snapshot.Update:
// hasValue = cacheable, whether the result may be kept in TypefaceRequestCache.
package app.snapshot;

public interface Update {
    boolean hasValue();
}
