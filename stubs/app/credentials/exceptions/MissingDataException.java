// Stand-in for androidx.credentials' FrameworkClassParsingException under the tool-invented name
// app.credentials.exceptions.MissingDataException: a response bundle lacked its data.
package app.credentials.exceptions;

public class MissingDataException extends Exception {
    public MissingDataException(String message) {
        super(message);
    }
}
