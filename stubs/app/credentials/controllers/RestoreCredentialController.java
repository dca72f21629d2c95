// Stand-in for androidx.credentials play-services-auth's CredentialProviderCreateRestoreCredentialController
// under the tool-invented name app.credentials.controllers.RestoreCredentialController: only its type is
// named (by its result block, CompositeCallbackHandler mode 1).
package app.credentials.controllers;

public final class RestoreCredentialController {
}
