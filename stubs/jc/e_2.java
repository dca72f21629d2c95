// Stand-in for the Dropbox SDK's DbxRawClientV2 (minified jc.e_2; g = rpcStyle, h = uploadStyle).
// No Dropbox server can be reached here, so this client is a small working Dropbox kept in a local
// folder: an account's files live under <root>/dropbox/<account>/, where <root> is the system property
// musicplayer.cloud.root (default <java.io.tmpdir>/musicplayer-cloud) and <account> comes from the
// local sign-in's marker token "local:<account>" (see cc.a_2), else from musicplayer.dropbox.account,
// else "default". Upload sessions are kept in <root>/dropbox-sessions/. Dropbox paths are "" (the
// root) or "/a/b"; unlike Dropbox, the local file system decides whether case matters. A revoked
// client fails every later request with InvalidAccessTokenException; I/O failures are thrown as
// NetworkIOException.
package jc;

import ec.b_2;
import hc.m_2;
import nc.*;
import qc.g_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.stream.Stream;

public final class e_2 {
    private static final Object LOCK = new Object();

    private final String account;
    private final File home;
    private final File sessions;
    private volatile boolean revoked;

    public e_2(String accessToken) {
        String account = accessToken != null && accessToken.startsWith("local:") ? accessToken.substring(6) : cc.a_2.account();
        this.account = account == null ? "default" : account;
        File root = new File(System.getProperty("musicplayer.cloud.root",
                new File(System.getProperty("java.io.tmpdir"), "musicplayer-cloud").getPath()));
        this.home = new File(new File(root, "dropbox"), this.account).getAbsoluteFile().toPath().normalize().toFile();
        this.sessions = new File(root, "dropbox-sessions");
    }

    @SuppressWarnings("unchecked")
    public <A, R, E> R g(String host, String route, A arg, m_2<A> argSerializer, m_2<R> resultSerializer, m_2<E> errorSerializer)
            throws bc.q_2, bc.f_2 {
        check();
        // Only these three RPC routes are answered, and any other route fails with bc.f_2, whereas
        // the Dropbox SDK's raw client sends every route on to the Dropbox API.
        switch (route) {
            case "2/users/get_current_account":
                return (R) new qc.c_2(cc.a_2.uid(account), account);
            case "2/users/get_space_usage": {
                long used = usedBytes();
                // The allocation is the used bytes plus the free space of the disk under the
                // account folder, not the account quota that Dropbox reports.
                return (R) new qc.h_2(used, new g_2(g_2.b_2.INDIVIDUAL, new qc.d_2(used + dir(home).getUsableSpace())));
            }
            case "2/auth/token/revoke":
                // Only this client object becomes unusable, and a new client built from the same
                // token still works, whereas Dropbox invalidates the token itself.
                revoked = true;
                return null;
            default:
                throw new bc.f_2("The local Dropbox store has no route " + route);
        }
    }

    public <A> b_2.b_3 h(String host, String route, A arg, m_2<A> argSerializer) throws bc.j {
        check();
        File body;
        try {
            body = File.createTempFile("body", ".part", dir(sessions));
        } catch (IOException e) {
            throw new bc.v_2(e);
        }
        return new b_2.b_3() {
            private OutputStream out;

            @Override
            public OutputStream getBody() throws IOException {
                if (out == null) {
                    out = new FileOutputStream(body);
                }
                return out;
            }

            @Override
            public Object finish() throws bc.q_2, IOException {
                getBody().close();
                return upload(route, arg, body);
            }

            @Override
            public void close() {
                try {
                    if (out != null) {
                        out.close();
                    }
                } catch (IOException ignored) {
                    // The body file is dropped anyway.
                }
                body.delete();
            }
        };
    }

    public x_2 listFolder(u_2 arg) throws bc.q_2 {
        check();
        File folder = fileAt(arg.a);
        if (folder == null || !folder.isDirectory()) {
            throw new bc.q_2(new y_2(lookupTag(folder, true)));
        }
        List<b0_2> entries = new ArrayList<>();
        // Every entry comes back in one result, sorted by path string, with none of the cursor
        // paging that Dropbox's list_folder and list_folder/continue use.
        try (Stream<Path> walk = Files.walk(folder.toPath(), arg.b ? Integer.MAX_VALUE : 1)) {
            walk.skip(1).sorted(Comparator.comparing(Path::toString)).forEach(p -> entries.add(metadata(p.toFile())));
        } catch (IOException e) {
            throw failed(e);
        }
        return new x_2(entries);
    }

    public bc.i_2<p_2> download(String path) throws bc.q_2 {
        check();
        File file = fileAt(path);
        if (file == null || !file.isFile()) {
            throw new bc.q_2(new l_2(l_2.b_2.PATH, new y_2(lookupTag(file, false))));
        }
        try {
            return new bc.i_2<>((p_2) metadata(file), new FileInputStream(file));
        } catch (IOException e) {
            throw failed(e);
        }
    }

    public b0_2 delete(String path) throws bc.q_2 {
        check();
        synchronized (LOCK) {
            File file = item(path);
            if (file == null || !file.exists()) {
                throw new bc.q_2(new f_2(f_2.b_2.PATH_LOOKUP, new y_2(lookupTag(file, false))));
            }
            b0_2 metadata = metadata(file);
            try (Stream<Path> walk = Files.walk(file.toPath())) {
                for (Path p : (Iterable<Path>) walk.sorted(Comparator.reverseOrder())::iterator) {
                    Files.delete(p);
                }
            } catch (IOException e) {
                throw failed(e);
            }
            return metadata;
        }
    }

    public b0_2 move(String fromPath, String toPath) throws bc.q_2 {
        check();
        synchronized (LOCK) {
            File from = item(fromPath);
            File to = item(toPath);
            if (from == null || !from.exists()) {
                throw new bc.q_2(new g0_2(g0_2.b_2.FROM_LOOKUP, new y_2(lookupTag(from, false))));
            }
            if (to == null || to.exists() || to.toPath().startsWith(from.toPath())) {
                throw new bc.q_2(new g0_2(g0_2.b_2.TO, null));
            }
            try {
                Files.createDirectories(to.getParentFile().toPath());
                Files.move(from.toPath(), to.toPath());
            } catch (IOException e) {
                throw failed(e);
            }
            return metadata(to);
        }
    }

    private Object upload(String route, Object arg, File body) throws bc.q_2, IOException {
        check();
        synchronized (LOCK) {
            switch (route) {
                case "2/files/upload": {
                    n0_2 upload = (n0_2) arg;
                    String conflict = commit(upload, body);
                    if (conflict != null) {
                        throw new bc.q_2(new o0_2(o0_2.b_2.PATH, conflict));
                    }
                    return metadata(fileAt(upload.a));
                }
                case "2/files/upload_session/start": {
                    String id = UUID.randomUUID().toString();
                    Files.move(body.toPath(), session(id).toPath());
                    return new e1_2(id);
                }
                case "2/files/upload_session/append_v2": {
                    u0_2 cursor = ((q0_2) arg).a;
                    z0_2 lookup = lookup(cursor);
                    if (lookup != null) {
                        throw new bc.q_2(new r0_2(lookup));
                    }
                    append(session(cursor.b), body);
                    return null;
                }
                case "2/files/upload_session/finish": {
                    v0_2 finish = (v0_2) arg;
                    z0_2 lookup = lookup(finish.a);
                    if (lookup != null) {
                        throw new bc.q_2(new w0_2(w0_2.b_2.LOOKUP_FAILED, lookup, null));
                    }
                    File session = session(finish.a.b);
                    append(session, body);
                    String conflict = commit(finish.b, session);
                    if (conflict != null) {
                        throw new bc.q_2(new w0_2(w0_2.b_2.PATH, null, conflict));
                    }
                    session.delete();
                    return metadata(fileAt(finish.b.a));
                }
                default:
                    throw new IOException("The local Dropbox store has no upload route " + route);
            }
        }
    }

    /** Puts content at the commit's path; answers why it could not, or null once it is there. */
    private String commit(nc.a_2 commit, File content) throws IOException {
        File target = item(commit.a);
        if (target == null) {
            return "malformed path " + commit.a;
        }
        if (target.isDirectory()) {
            return "conflict: a folder is at " + commit.a;
        }
        if (target.exists() && commit.b != m1_2.d && Files.mismatch(target.toPath(), content.toPath()) != -1) {
            return "conflict: a file is at " + commit.a;
        }
        Files.createDirectories(target.getParentFile().toPath());
        // As on Dropbox, the file shows only whole: its copy is written beside the sessions, then moved in.
        File part = File.createTempFile("commit", ".part", dir(sessions));
        try {
            Files.copy(content.toPath(), part.toPath(), StandardCopyOption.REPLACE_EXISTING);
            Files.move(part.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } finally {
            part.delete();
        }
        return null;
    }

    private z0_2 lookup(u0_2 cursor) {
        File session = session(cursor.b);
        if (!session.isFile()) {
            return new z0_2(z0_2.b_2.NOT_FOUND, null);
        }
        long length = session.length();
        return length == cursor.a ? null : new z0_2(z0_2.b_2.INCORRECT_OFFSET, new a1_2(length));
    }

    private File session(String id) {
        if (id == null || !id.matches("[0-9a-f-]+")) {
            return new File(sessions, "missing");
        }
        return new File(dir(sessions), "session-" + id);
    }

    private static void append(File target, File part) throws IOException {
        try (InputStream in = new FileInputStream(part); OutputStream out = new FileOutputStream(target, true)) {
            in.transferTo(out);
        }
    }

    /** The local file for a Dropbox path, or null when the path is malformed or leaves the account. */
    private File fileAt(String path) {
        if (path == null || !(path.isEmpty() || path.startsWith("/"))) {
            return null;
        }
        Path base = dir(home).toPath().toAbsolutePath().normalize();
        Path file = base.resolve(path.isEmpty() ? "" : path.substring(1)).normalize();
        return file.startsWith(base) ? file.toFile() : null;
    }

    /** Like fileAt, but null for the root too, which is no item of its own. */
    private File item(String path) {
        File file = fileAt(path);
        return file == null || file.equals(home) ? null : file;
    }

    private b0_2 metadata(File file) {
        String relative = dir(home).toPath().toAbsolutePath().normalize().relativize(file.toPath().toAbsolutePath().normalize())
                .toString().replace(File.separatorChar, '/');
        String display = "/" + relative;
        // The id is built from the path, so it changes when an item is moved or renamed, whereas
        // Dropbox keeps a file's id across moves.
        String id = "id:" + Base64.getUrlEncoder().withoutPadding().encodeToString(relative.getBytes(StandardCharsets.UTF_8));
        if (file.isDirectory()) {
            return new r_2(file.getName(), display.toLowerCase(Locale.ROOT), display, id);
        }
        long modified = file.lastModified();
        // The rev is the modification time in hex, so writes with the same modification time share
        // a rev, whereas Dropbox gives each revision its own.
        return new p_2(file.getName(), display.toLowerCase(Locale.ROOT), display, id, new Date(modified),
                String.format("%016x", modified), file.length());
    }

    private y_2.b_2 lookupTag(File file, boolean folder) {
        if (file == null) {
            return y_2.b_2.MALFORMED_PATH;
        }
        if (!file.exists()) {
            return y_2.b_2.NOT_FOUND;
        }
        return folder ? y_2.b_2.NOT_FOLDER : y_2.b_2.NOT_FILE;
    }

    private long usedBytes() {
        try (Stream<Path> walk = Files.walk(dir(home).toPath())) {
            return walk.filter(Files::isRegularFile).mapToLong(p -> p.toFile().length()).sum();
        } catch (IOException e) {
            throw failed(e);
        }
    }

    private static File dir(File folder) {
        folder.mkdirs();
        return folder;
    }

    private void check() {
        if (revoked) {
            throw sneaky(new bc.s_2("The access token of this client was revoked"));
        }
    }

    private static RuntimeException failed(IOException e) {
        return sneaky(new bc.v_2(e));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
