/*
 * Single-argument callback with two kinds. Kind 0 sends a launch result to onReady or onFailed
 * according to its result code. Kind 1 maps an error through the reporter's mapper and hands the
 * mapped value to a handler.
 */
package cn;

import iw.FunctionBase;
import iw.Unit;

import ww.ContentInfo;
import ww.DrawFunction;

import xw.FunctionReference;

public final class ResultDispatcher implements DrawFunction {
    public final FunctionBase callback;
    public final int kind;
    public final Object fallback;

    public ResultDispatcher(ContentInfo onReady, ContentInfo onFailed) {
        kind = 0;
        // onReady is stored in the FunctionBase field as a FunctionReference; kind 0 casts it back
        // to ContentInfo to invoke it.
        callback = (FunctionReference) onReady;
        fallback = onFailed;
    }

    public ResultDispatcher(DrawFunction callback, qm.ErrorReporter fallback) {
        kind = 1;
        this.callback = callback;
        this.fallback = fallback;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                FunctionReference success = (FunctionReference) callback;
                ContentInfo failure = (ContentInfo) fallback;
                // -1 equals Activity.RESULT_OK, so only an OK result runs success; a canceled
                // result (0) or any other code runs failure.
                if (((f.LaunchResult) o).resultCode == -1) {
                    ((ContentInfo) success).invoke();
                } else {
                    failure.invoke();
                }
                return Unit.INSTANCE;
            default:
                DrawFunction handler = (DrawFunction) callback;
                qm.ErrorReporter errorMapper = (qm.ErrorReporter) fallback;
                Throwable error = (Throwable) o;
                handler.invoke(errorMapper.mapper.map(error));
                return Unit.INSTANCE;
        }
    }
}
