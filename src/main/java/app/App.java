package app;

import android.app.Application;

import injection.AppComponentFactory;

/** The app's start: builds the component once and starts its long-lived parts. */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppComponentFactory.initialize(this);
    }
}
