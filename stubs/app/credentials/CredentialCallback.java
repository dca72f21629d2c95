// Stand-in for androidx.credentials' CredentialManagerCallback under the tool-invented name
// app.credentials.CredentialCallback: onResult receives the result; its onError is deliver of
// requests.MergeLogs (the callback app.tasks.NotifyErrorTask/NotifyResultTask hand a failure to).
package app.credentials;

import requests.MergeLogs;

public interface CredentialCallback extends MergeLogs {
    void onResult(Object result);
}
