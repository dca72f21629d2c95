/*
 * Serves as a DrawFunction with two modes that share three Object fields. Mode 0 handles one
 * anchored-drag frame: it measures how far the offset moved since the last frame, lets a
 * RemoveMerge consume that delta, records the new offset and the anchor position in two FloatRefs,
 * and settles the drag when the consumed amount falls short. Mode 1 checks a restore-credential
 * response and posts either a result or an error to a callback through an Executor. In both cases
 * the error post is skipped when the cancellation check returns true.
 */
package app.gesture;

import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import app.animation.AnchoredDragState;
import iw.Unit;
import app.credentials.CreateResponse;
import app.credentials.CredentialCallback;
import app.tasks.NotifyErrorTask;
import app.credentials.controllers.RestoreCredentialController;
import app.credentials.exceptions.MissingDataException;
import app.credentials.gms.RestoreCredentialResponse;
import functions.DrawFunction;
import app.util.FloatRef;

import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class CompositeCallbackHandler implements DrawFunction {
    public final int mode;
    public final Object original;
    public final Object replace;
    public final Object target;

    /**
     * replace keeps the last seen offset, original the consumer, and target the anchor position
     * written on each frame.
     */
    public CompositeCallbackHandler(FloatRef floatRef, RemoveMerge removeMerge, FloatRef floatRef2, DefaultFlingBehavior flingBehavior) {
        this.mode = 0;
        this.replace = floatRef;
        this.original = removeMerge;
        this.target = floatRef2;
    }

    /**
     * A null response string raises MissingDataException, and empty or unparseable JSON raises
     * IllegalArgumentException. The catch below turns either one into a NotifyErrorTask on the
     * executor, so the caller always learns the outcome through the callback.
     */
    private Unit onRestoreResponse(RestoreCredentialResponse response) {
        CancellationSignal signal = (CancellationSignal) this.replace;
        Executor executor = (Executor) this.target;
        CredentialCallback callback = (CredentialCallback) this.original;
        try {
            String string = response.responseBundle.getString("androidx.credentials.BUNDLE_KEY_CREATE_RESTORE_CREDENTIAL_RESPONSE");
            if (string == null) {
                throw new MissingDataException("The response bundle did not contain the response data. This should not happen.");
            }
            CreateResponse createResponse = new CreateResponse();
            // The response has to be a non-empty, parseable JSON document.
            boolean valid = string.length() != 0;
            if (valid) {
                try {
                    // The parsed object is discarded, because the parse only checks the text.
                    new JSONObject(string);
                } catch (Exception e) {
                    valid = false;
                }
            }
            if (!valid) {
                throw new IllegalArgumentException("registrationResponseJson must not be empty, and must be a valid JSON");
            }
            if (!CredentialProviderPlayServicesImpl.Companion.cancellationReviewer$credentials_play_services_auth_release(signal)) {
                // The callback runs on the supplied executor, not on the thread that received the
                // response.
                executor.execute(() -> callback.onResult(createResponse));
            }
        } catch (Exception e) {
            if (!CredentialProviderPlayServicesImpl.Companion.cancellationReviewer$credentials_play_services_auth_release(signal)) {
                executor.execute(new NotifyErrorTask(callback, e));
            }
        }
        return Unit.INSTANCE;
    }

    private Unit onDragFrame(AnchoredDragState anchoredDragState) {
        float floatValue = ((Number) anchoredDragState.offsetState.getValue()).floatValue();
        FloatRef floatRef = (FloatRef) this.replace;
        // f is the movement since the previous frame. For example, an offset that goes from 100 to
        // 110 gives f = 10.
        float f = floatValue - floatRef.value;
        RemoveMerge removeMerge = (RemoveMerge) this.original;
        float consume = removeMerge.consume(f);
        // Storing the current offset makes the next frame measure its delta from here.
        floatRef.value = ((Number) anchoredDragState.offsetState.getValue()).floatValue();
        ((FloatRef) this.target).value = ((Number) anchoredDragState.converter.getFromVector().invoke(anchoredDragState.anchor)).floatValue();
        // With f = 10 and a consumed amount of 4, |10 - 4| = 6 > 0.5, so the state settles. A
        // shortfall of half a pixel or less is ignored.
        if (Math.abs(f - consume) > 0.5f) {
            anchoredDragState.settle();
        }
        return Unit.INSTANCE;
    }

    @Override // app.functions.DrawFunction
    public Object invoke(Object obj) {
        if (this.mode != 0) {
            return onRestoreResponse((RestoreCredentialResponse) obj);
        }
        return onDragFrame((AnchoredDragState) obj);
    }

    /**
     * Mode 1 keeps the cancellation signal, executor and callback. The controller argument is not
     * stored.
     */
    public CompositeCallbackHandler(RestoreCredentialController controller, CancellationSignal cancellationSignal, Executor executor, CredentialCallback callback) {
        this.mode = 1;
        this.replace = cancellationSignal;
        this.target = executor;
        this.original = callback;
    }
}
