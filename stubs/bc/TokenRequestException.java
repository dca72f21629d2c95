// Stand-in for the Dropbox SDK's failed token request (a DbxException) under its tool-given name.
package bc;

public final class TokenRequestException extends j {
    public TokenRequestException(String message) {
        super(message);
    }
}
