/*
 * Looks up the Drive ID of the audio library JSON in the metadata folder through the owner store,
 * passing false for both flags, then runs a b_4 files request on that ID.
 */
package app.drive;

public final class AudioLibraryUploader implements jv.a_2 {

    public final DriveFileStore owner;

    public AudioLibraryUploader(DriveFileStore owner) {
        this.owner = owner;
    }

    @Override
    public final void run() throws java.io.FileNotFoundException {
        final String fileId = owner.resolveId(".smp-metadata/audio_library.json", false, false);
        final ku.b_2 drive = owner.client3.getClient();

        ku.b_2.b_3 files = drive.new b_3();
        files.new b_4(fileId).c();
    }

}
