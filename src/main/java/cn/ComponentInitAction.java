/*
 * Zero-argument action whose behavior depends on kind. Kind 0 initializes the time source and then
 * runs a wrapped action, but only once app components exist. Kind 1 returns the target as a
 * ViewParent. Any other kind reads the target's lazy value.
 */
package cn;

import a7.CoroutineUtils;

import android.os.Build;
import android.view.ViewParent;

import iw.Unit;

import injection.AppComponentFactory;

import ww.ContentInfo;

import xw.FunctionReference;

import app.di2.AppComponent;

public final class ComponentInitAction implements ContentInfo {
    public final int kind;
    public final Object target;

    /**
     * Wraps a failure callback as kind 0; the cast fails if the action is not a FunctionReference.
     */
    public ComponentInitAction(ContentInfo action) {
        kind = 0;
        target = (FunctionReference) action;
    }

    public ComponentInitAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                FunctionReference function = (FunctionReference) target;
                AppComponent component = AppComponentFactory.component;
                Unit result;
                // The component must be set before invocation; otherwise fail is called and null
                // is returned instead of Unit.
                if (component != null) {
                    component.timeSourceProvider.get().initialize();
                    // Below API 30 the action always runs; from 30 on only when access is granted
                    if (Build.VERSION.SDK_INT < 30 || component.storageModule().permissions.isGranted()) {
                        ((ContentInfo) function).invoke();
                    }
                    result = Unit.INSTANCE;
                } else {
                    CoroutineUtils.fail("components must be initialized first");
                    result = null;
                }
                return result;
            case 1:
                return (ViewParent) target;
            default:
                return ((m0.LazyValue) target).getValue();
        }
    }
}
