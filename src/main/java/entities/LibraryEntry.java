package entities;

/**
 * One composition of the library as the sync reads and writes it. c..s follow the order of
 * LibraryRepositoryImpl.toEntity: title, artist, album, album artist, genres, track and disc number,
 * comment, lyrics, duration, size, added time, modify time, path modify time (key time), missing
 * time, cover modify time, and whether the file is on the device.
 */
public final class LibraryEntry {
    public final String folder, fileName;
    public final String c, d, e, f, g;
    public final Long h, i;
    public final String j, k;
    public final long l, m, n, o;
    public final Long p;
    public final long q, r;
    public final boolean s;

    public LibraryEntry(String folder, String fileName, String c, String d, String e, String f, String g, Long h,
            Long i, String j, String k, long l, long m, long n, long o, Long p, long q, long r, boolean s) {
        this.folder = folder;
        this.fileName = fileName;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
    }
}
