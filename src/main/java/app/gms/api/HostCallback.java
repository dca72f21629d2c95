package app.gms.api;

import android.content.Intent;
import android.os.Bundle;

/** Told the lifecycle of the activity that LifecycleHostFragment is attached to. */
public abstract class HostCallback {
    public void onCreate(Bundle savedState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onStop() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
