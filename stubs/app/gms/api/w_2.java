// Stand-in for Play services' connection listeners as the code names them (app.gms.api.w_2): both the
// ConnectionCallbacks (nr.d_2) and the OnConnectionFailedListener (nr.i_2) of a client.
package app.gms.api;

public interface w_2 extends nr.d_2, nr.i_2 {
}
