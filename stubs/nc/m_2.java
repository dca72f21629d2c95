// Stand-in for the Dropbox SDK's DownloadErrorException (minified nc.m_2; l = errorValue).
package nc;

public final class m_2 extends bc.f_2 {
    public final l_2 l;

    public m_2(l_2 error) {
        super("Exception in 2/files/download: " + error);
        this.l = error;
    }
}
