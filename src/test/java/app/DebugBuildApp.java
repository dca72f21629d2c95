package app;

import android.content.pm.ApplicationInfo;

/** The app started as a debuggable build (what a debug variant's manifest gives): its graph offers Google Drive too. */
public class DebugBuildApp extends App {
    @Override
    public void onCreate() {
        getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        super.onCreate();
    }
}
