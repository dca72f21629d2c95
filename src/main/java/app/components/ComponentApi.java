package app.components;

/** What the other kinds of app.dropbox.ErrorMapper receive; they only acknowledge it. */
public interface ComponentApi {
}
