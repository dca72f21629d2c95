// Stand-in for Compose ui-text's TypefaceRequest (the key of TypefaceRequestCache) under the
// tool-invented name app.snapshot.Entry; nothing reads its members.
package app.snapshot;

public final class Entry {
}
