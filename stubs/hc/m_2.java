// Stand-in for the Dropbox SDK's StoneSerializer. The local Dropbox store (jc.e_2) passes values as
// objects, so a serializer only names the type a route takes or answers with.
package hc;

public abstract class m_2<T> {
}
