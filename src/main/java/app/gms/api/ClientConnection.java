package app.gms.api;

import gmsclient.ApiDescriptor;

/** The manager's record of one client: the client bound to its service and the calls made on it. */
public final class ClientConnection {
    public final ApiDescriptor.Binding binding;
    public int callCount;

    public ClientConnection(ApiDescriptor.Binding binding) {
        this.binding = binding;
    }
}
