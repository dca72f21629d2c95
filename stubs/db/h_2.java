// Stand-in for Glide's Options (minified db.h_2): the options handed through a transcode. The code
// passes it along and reads none, so it carries no values.
package db;

public final class h_2 {
}
