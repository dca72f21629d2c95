package app.transfer;

/** Which way a file moves between the library and a storage. */
public enum TransferType {
    DOWNLOAD, UPLOAD
}
