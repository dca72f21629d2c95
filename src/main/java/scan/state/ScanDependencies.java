/*
 * Bundles nine collaborators of a scan into final fields that only the constructor sets; the class
 * is not final, so subclasses inherit them. Read each field by its type: clock holds a ResultApi,
 * logger a CursorAccess, scheduler a DatabaseApi and stateStore a LibrarySyncManager.
 */
package scan.state;

import analytics.AnalyticsTracker;

import app.api.CursorAccess;
import app.api.DatabaseApi;
import app.api.ResultApi;
import app.api.SettingsAccess;

import app.sync.SyncEngine;

import library.sync.LibrarySyncManager;

import notifications.ScanNotifier;

import mediascanner.MediaScanner;

public class ScanDependencies {
   public final MediaScanner scanner;
   public final LibrarySyncManager stateStore;
   /**
    * Only the third type argument, Long, is fixed; the other two are wildcards.
    */
   public final SyncEngine<?, ?, Long> scanCache;
   public final ResultApi clock;
   public final CursorAccess logger;
   public final SettingsAccess settings;
   public final ScanNotifier notifier;
   public final DatabaseApi scheduler;
   public final AnalyticsTracker analytics;

   public ScanDependencies(MediaScanner scanner, LibrarySyncManager stateStore, SyncEngine<?, ?, Long> scanCache, ResultApi clock,
         CursorAccess logger, SettingsAccess settings, ScanNotifier notifier, DatabaseApi scheduler, AnalyticsTracker analytics) {
      this.scanner = scanner;
      this.stateStore = stateStore;
      this.scanCache = scanCache;
      this.clock = clock;
      this.logger = logger;
      this.settings = settings;
      this.notifier = notifier;
      this.scheduler = scheduler;
      this.analytics = analytics;
   }
}
