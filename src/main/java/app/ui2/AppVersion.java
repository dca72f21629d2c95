/*
 * Holds a version code and a version name; getAppVersion fills both.
 */
package app.ui2;

public final class AppVersion {

	public final String versionName;
	public final long versionCode;

	public AppVersion(final long versionCode, final String versionName) {
		this.versionName = versionName;
		this.versionCode = versionCode;
	}
}
