// Stand-in for androidx.credentials' CreateRestoreCredentialResponse under the tool-invented name
// app.credentials.CreateResponse; R8 dropped the response JSON that nothing reads, so it is built
// without arguments.
package app.credentials;

public final class CreateResponse {
    public CreateResponse() {
    }
}
