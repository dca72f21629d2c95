// Stand-in for the Dropbox SDK's FolderMetadata (minified nc.r_2): f = id.
package nc;

public final class r_2 extends b0_2 {
    public final String f;

    public r_2(String name, String pathLower, String pathDisplay, String id) {
        super(name, pathLower, pathDisplay);
        this.f = id;
    }
}
