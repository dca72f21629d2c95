/*
 * Binds CallbackTask to the Query, Payload, PayloadResult, Result and Failure types and adds no
 * members.
 */
package app.tasks;

import background.CallbackTask;
import errors.Failure;
import payloads.Payload;
import payloads.PayloadResult;
import requests.Query;
import requests.Result;

public final class CallbackTaskImpl extends CallbackTask<Query, Payload, PayloadResult, Result, Failure> {
}
