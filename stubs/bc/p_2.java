// Stand-in for the Dropbox SDK's DbxUploader (minified bc.p_2; j = uploadAndFinish). It streams the
// body into the request's uploader, reporting the bytes sent, then finishes the request; an error
// answer becomes the route's typed exception (a = newException).
package bc;

import ec.b_2;
import hc.m_2;
import ic.a_2;
import ic.c_2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class p_2<R, E, X extends j> {
    private final b_2.b_3 uploader;

    protected p_2(b_2.b_3 uploader, m_2<R> resultSerializer, m_2<E> errorSerializer, String userId) {
        this.uploader = uploader;
    }

    protected abstract X a(q_2 error);

    @SuppressWarnings("unchecked")
    public final R j(InputStream input, a_2.d_2 listener) throws X, j {
        try {
            c_2 body = new c_2(uploader.getBody());
            body.n = listener;
            byte[] buffer = new byte[a_2.a];
            while (true) {
                int read;
                try {
                    read = input.read(buffer);
                } catch (IOException e) {
                    throw new v_2(new a_2.e_2(e));
                }
                if (read == -1) {
                    break;
                }
                body.write(buffer, 0, read);
            }
            body.close();
            return (R) uploader.finish();
        } catch (q_2 e) {
            throw a(e);
        } catch (IOException e) {
            throw new v_2(e);
        } finally {
            uploader.close();
        }
    }
}
