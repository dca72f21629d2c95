// Stand-in for google-api-services-drive's Drive (minified ku.b_2; c_4 = servicePath) with its Builder
// (a_2) and Files requests (inner b_3: Create a_2, List d_2, Get c_2, Update e_2, Delete b_4). No Drive
// server can be reached here, so this client is a small working Drive kept in a local folder: an
// account's items live under <root>/drive/<account>/, where <root> is the system property
// musicplayer.cloud.root (default <java.io.tmpdir>/musicplayer-cloud) and <account> is the
// credential's account name ("default" if none); media being uploaded waits in <root>/drive-uploads/.
// Folders and files are real folders and files; an item's id is its path below the account folder
// (base64url, "p" prefixed; the top folder is "root"), so moving an item gives it a new id, and one
// folder cannot hold two items of the same name. Queries understand the terms the callers use, joined
// by "and": name = '..', mimeType = / != '..', trashed = false, '<id>' in parents. Nothing is
// trashed: delete removes at once. The fields asked for are ignored: answers carry them all.
package ku;

import com.google.api.client.util.DateTime;
import com.google.api.services.drive.model.About;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class b_2 {
    private static final String FOLDER = "application/vnd.google-apps.folder";
    private static final Object LOCK = new Object();

    public final String c_4 = "drive/v3/";
    private final Path home;
    private final Path uploads;

    public b_2(a_2 builder) {
        String account = builder.credential == null || builder.credential.n == null ? "default" : builder.credential.n;
        String root = System.getProperty("musicplayer.cloud.root",
                Paths.get(System.getProperty("java.io.tmpdir"), "musicplayer-cloud").toString());
        this.home = Paths.get(root, "drive", account).toAbsolutePath().normalize();
        this.uploads = Paths.get(root, "drive-uploads").toAbsolutePath().normalize();
    }

    /** Drive.Builder: f = application name. */
    public static final class a_2 {
        public final fu.d_2 transport;
        public final String rootUrl;
        public final hu.d_2 parser;
        public final zt.a_2 credential;
        public String f;

        public a_2(fu.d_2 transport, String rootUrl, hu.d_2 parser, zt.a_2 credential) {
            this.transport = transport;
            this.rootUrl = rootUrl;
            this.parser = parser;
            this.credential = credential;
        }
    }

    /** Drive.Files. */
    public final class b_3 {
        /** Files.Create; media is added with f(content). */
        public static final class a_2 extends cu.d_2<File> {
            public a_2(b_2 drive, String method, String uriTemplate, File content, Class<File> responseClass) {
                super(drive, method, uriTemplate, content, responseClass);
            }

            @Override
            protected File run() throws IOException {
                return drive.create((File) content, s);
            }
        }

        /** Files.List: o = pageSize, p = pageToken, q = q, r = spaces ("drive"). */
        public static final class d_2 extends cu.d_2<FileList> {
            private int pageSize = 100;
            private String pageToken;
            private String query;

            public d_2(b_2 drive, String method, String uriTemplate, Object content, Class<FileList> responseClass) {
                super(drive, method, uriTemplate, content, responseClass);
            }

            public d_2 o(int pageSize) {
                this.pageSize = pageSize;
                return this;
            }

            public d_2 p(String pageToken) {
                this.pageToken = pageToken;
                return this;
            }

            public d_2 q(String query) {
                this.query = query;
                return this;
            }

            public d_2 r() {
                return this;
            }

            @Override
            protected FileList run() throws IOException {
                return drive.list(query, pageSize, pageToken);
            }
        }

        /** Files.Get: execute gives the metadata, o = executeMediaAndDownloadTo, t = the downloader. */
        public final class c_2 extends cu.d_2<File> {
            public final bu.a_2 t = new bu.a_2();
            private final String fileId;

            public c_2(String fileId) {
                super(b_2.this, "GET", "files/{fileId}", null, File.class);
                this.fileId = fileId;
            }

            public void o(OutputStream out) {
                try {
                    drive.download(fileId, out, t);
                } catch (IOException e) {
                    throw sneaky(e);
                }
            }

            @Override
            protected File run() throws IOException {
                return drive.item(drive.path(fileId));
            }
        }

        /** Files.Update of metadata or of media: o = addParents, p = removeParents. */
        public final class e_2 extends cu.d_2<File> {
            private final String fileId;
            private String addParents;
            private String removeParents;

            public e_2(String fileId, File change) {
                super(b_2.this, "PATCH", "files/{fileId}", change, File.class);
                this.fileId = fileId;
            }

            public e_2(String fileId, eu.u_2 media) {
                super(b_2.this, "PATCH", "/upload/drive/v3/files/{fileId}", null, File.class);
                this.fileId = fileId;
                f(media);
            }

            public e_2 o(String addParents) {
                this.addParents = addParents;
                return this;
            }

            public e_2 p(String removeParents) {
                this.removeParents = removeParents;
                return this;
            }

            @Override
            protected File run() throws IOException {
                return drive.update(fileId, (File) content, s, addParents, removeParents);
            }
        }

        /** Files.Delete. */
        public final class b_4 extends cu.d_2<Void> {
            private final String fileId;

            public b_4(String fileId) {
                super(b_2.this, "DELETE", "files/{fileId}", null, Void.class);
                this.fileId = fileId;
            }

            @Override
            protected Void run() throws IOException {
                drive.delete(fileId);
                return null;
            }
        }
    }

    About about() {
        try (Stream<Path> walk = Files.walk(folder())) {
            long used = walk.filter(Files::isRegularFile).mapToLong(p -> p.toFile().length()).sum();
            // The limit reported is the bytes stored plus the free disk space under the local
            // folder, not the account's Drive quota, and no other About fields are filled in.
            long limit = used + home.toFile().getUsableSpace();
            return new About().setStorageQuota(new About.StorageQuota().setUsage(used).setLimit(limit));
        } catch (IOException e) {
            throw cu.d_2.sneaky(e);
        }
    }

    FileList list(String query, int pageSize, String pageToken) throws IOException {
        List<String[]> terms = parse(query == null ? "" : query);
        Path parent = null;
        Predicate<Path> test = p -> true;
        for (String[] t : terms) {
            if (t[1].equals("in") && t[2].equals("parents")) {
                parent = path(t[0]);
                continue;
            }
            String value = t[2];
            boolean equal = t[1].equals("=");
            switch (t[0]) {
                case "name":
                    test = test.and(p -> equal == p.getFileName().toString().equals(value));
                    break;
                case "mimeType":
                    test = test.and(p -> equal == mimeType(p).equals(value));
                    break;
                case "trashed":
                    // As nothing is ever trashed here, trashed = false keeps every item and
                    // trashed = true keeps none, unlike Drive, where trashed items can match.
                    test = test.and(p -> equal == value.equals("false"));
                    break;
                default:
                    throw au.a_2.of(400, "invalid", "Invalid Value: unsupported query term " + t[0]);
            }
        }
        List<Path> matches;
        try (Stream<Path> items = parent != null ? (Files.isDirectory(parent) ? Files.list(parent) : Stream.empty())
                : Files.walk(folder()).skip(1)) {
            matches = items.filter(test).sorted(Comparator.comparing(Path::toString)).collect(Collectors.toList());
        }
        // Page tokens are plain offsets into the sorted matches, not Drive's opaque strings: 250
        // matches with pageSize 100 give pages 0 to 100 and 100 to 200, then token "200" for the
        // last 50; a pageSize of 0 still takes one item.
        int from = pageToken == null ? 0 : Integer.parseInt(pageToken);
        int to = Math.min(matches.size(), from + Math.max(1, Math.min(pageSize, 1000)));
        List<File> page = new ArrayList<>();
        for (Path p : matches.subList(Math.min(from, to), to)) {
            page.add(item(p));
        }
        return new FileList().setFiles(page).setNextPageToken(to < matches.size() ? String.valueOf(to) : null);
    }

    File create(File metadata, bu.b_2 media) throws IOException {
        List<String> parents = metadata.getParents();
        Path parent = path(parents == null || parents.isEmpty() ? "root" : parents.get(0));
        if (!Files.isDirectory(parent)) {
            throw au.a_2.of(404, "notFound", "File not found: " + parents.get(0));
        }
        Path target = parent.resolve(validName(metadata.getName()));
        // Unlike Drive, which keeps any number of items of one name in a folder, a name already
        // there is reused: an existing folder is kept, media replaces the file's bytes, and
        // without media the file is left as it is.
        synchronized (LOCK) {
            if (FOLDER.equals(metadata.getMimeType())) {
                Files.createDirectories(target);
            } else if (media != null) {
                write(target, media);
            } else if (!Files.exists(target)) {
                Files.createFile(target);
            }
            return item(target);
        }
    }

    File update(String fileId, File change, bu.b_2 media, String addParents, String removeParents) throws IOException {
        synchronized (LOCK) {
            Path file = path(fileId);
            if (media != null) {
                write(file, media);
            }
            Path target = file;
            // removeParents only counts when addParents is set; given alone it is ignored and the
            // item stays where it is, where Drive would take it out of that folder.
            if (addParents != null) {
                if (removeParents != null && !path(removeParents).equals(file.getParent())) {
                    throw au.a_2.of(400, "invalid", "removeParents is not a parent of " + fileId);
                }
                target = path(addParents).resolve(file.getFileName());
            }
            if (change != null && change.getName() != null) {
                target = target.resolveSibling(validName(change.getName()));
            }
            if (!target.equals(file)) {
                if (!Files.isDirectory(target.getParent())) {
                    throw au.a_2.of(404, "notFound", "File not found: " + addParents);
                }
                // Moving a folder into itself or below it is refused, and so is a move onto a name
                // already taken, which Drive would allow beside the other item.
                if (Files.exists(target) || target.startsWith(file)) {
                    throw au.a_2.of(409, "conflict", "An item named " + target.getFileName() + " is already there");
                }
                Files.move(file, target);
            }
            return item(target);
        }
    }

    void download(String fileId, OutputStream out, bu.a_2 downloader) throws IOException {
        Path file = path(fileId);
        if (!Files.isRegularFile(file)) {
            throw au.a_2.of(403, "fileNotDownloadable", "Only files with binary content can be downloaded");
        }
        try (InputStream in = Files.newInputStream(file)) {
            downloader.download(in, Files.size(file), out);
        }
    }

    void delete(String fileId) throws IOException {
        synchronized (LOCK) {
            Path file = path(fileId);
            if (file.equals(folder())) {
                throw au.a_2.of(403, "cannotDeleteRoot", "The top folder cannot be deleted");
            }
            try (Stream<Path> walk = Files.walk(file)) {
                for (Path p : (Iterable<Path>) walk.sorted(Comparator.reverseOrder())::iterator) {
                    Files.delete(p);
                }
            }
        }
    }

    /** The local item of an id; a 404 answer when there is none. */
    Path path(String id) throws IOException {
        Path file = null;
        if ("root".equals(id)) {
            file = folder();
        } else if (id != null && id.startsWith("p")) {
            try {
                String relative = new String(Base64.getUrlDecoder().decode(id.substring(1)), StandardCharsets.UTF_8);
                file = home.resolve(relative).normalize();
            } catch (IllegalArgumentException ignored) {
                // Not an id of this store.
            }
        }
        if (file == null || !file.startsWith(home) || !Files.exists(file)) {
            throw au.a_2.of(404, "notFound", "File not found: " + id);
        }
        return file;
    }

    File item(Path p) throws IOException {
        BasicFileAttributes attributes = Files.readAttributes(p, BasicFileAttributes.class);
        Path parent = p.getParent();
        File file = new File()
                .setId(id(p))
                .setName(p.getFileName().toString())
                .setMimeType(mimeType(p))
                .setTrashed(false)
                .setModifiedTime(new DateTime(attributes.lastModifiedTime().toMillis()))
                .setCreatedTime(new DateTime(attributes.creationTime().toMillis()));
        if (parent != null && parent.startsWith(home)) {
            file.setParents(Collections.singletonList(id(parent)));
        }
        if (attributes.isRegularFile()) {
            file.setSize(attributes.size());
        }
        return file;
    }

    private String id(Path p) {
        String relative = home.relativize(p).toString().replace(p.getFileSystem().getSeparator(), "/");
        if (relative.isEmpty()) {
            return "root";
        }
        return "p" + Base64.getUrlEncoder().withoutPadding().encodeToString(relative.getBytes(StandardCharsets.UTF_8));
    }

    private Path folder() throws IOException {
        return Files.createDirectories(home);
    }

    private static String mimeType(Path p) {
        if (Files.isDirectory(p)) {
            return FOLDER;
        }
        // The type is guessed from the name each time, so a MIME type given on create is not kept
        // as Drive keeps it; an unknown extension gives application/octet-stream.
        String type = URLConnection.guessContentTypeFromName(p.getFileName().toString());
        return type == null ? "application/octet-stream" : type;
    }

    private static String validName(String name) throws IOException {
        if (name == null || name.isEmpty() || name.equals(".") || name.equals("..") || name.contains("/")
                || name.contains("\\")) {
            throw au.a_2.of(400, "invalid", "The local Drive store cannot keep an item named " + name);
        }
        return name;
    }

    private void write(Path target, bu.b_2 media) throws IOException {
        Path part = Files.createTempFile(Files.createDirectories(uploads), "upload", ".part");
        try {
            try (OutputStream out = Files.newOutputStream(part)) {
                media.upload(out);
            }
            Files.move(part, target, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        } finally {
            Files.deleteIfExists(part);
        }
    }

    /** Splits a query into its "and"-joined terms of three tokens each, quotes and escapes removed. */
    private static List<String[]> parse(String query) throws IOException {
        List<String> tokens = new ArrayList<>();
        for (int i = 0; i < query.length(); ) {
            char c = query.charAt(i);
            if (c == ' ') {
                i++;
            } else if (c == '\'') {
                StringBuilder value = new StringBuilder();
                for (i++; i < query.length() && query.charAt(i) != '\''; i++) {
                    if (query.charAt(i) == '\\' && i + 1 < query.length()) {
                        i++;
                    }
                    value.append(query.charAt(i));
                }
                i++;
                tokens.add(value.toString());
            } else {
                int end = i;
                while (end < query.length() && query.charAt(end) != ' ' && query.charAt(end) != '\'') {
                    end++;
                }
                tokens.add(query.substring(i, end));
                i = end;
            }
        }
        List<String[]> terms = new ArrayList<>();
        for (int i = 0; i < tokens.size(); i += 4) {
            if (i + 3 > tokens.size() || (i + 3 < tokens.size() && !tokens.get(i + 3).equals("and"))) {
                throw au.a_2.of(400, "invalid", "Invalid Value: the local Drive store cannot read the query " + query);
            }
            terms.add(new String[] {tokens.get(i), tokens.get(i + 1), tokens.get(i + 2)});
        }
        return terms;
    }
}
