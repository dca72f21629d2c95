// Stand-in for the open configuration that cn/MediaQueryMapper names ja.OpenConfig (tool-given name,
// see ja.OpenHelper): handed with the database to OpenHelper.Callback.onOpen.
package ja;

public final class OpenConfig {
}
