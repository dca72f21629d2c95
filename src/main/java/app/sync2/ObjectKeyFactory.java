/*
 * Produces FileId keys. generateKey builds a new key from the value's name with random characters
 * inserted, and withName keeps a key's parent path under another name.
 */
package app.sync2;

import files.FileId;
import app.sync.RecordSource;

public final class ObjectKeyFactory implements RecordSource<FileId> {
    @Override
    public final FileId generateKey(FileId value) {
        String uniqueName = getUniqueName(value.name);
        return new FileId(uniqueName);
    }

    @Override
    public final FileId withName(String name, FileId fileId) {
        return new FileId(name, fileId.getParentPath());
    }

    // Inserts a random six-character suffix before the file extension.
    private String getUniqueName(String name) {
        int length = 6;

        StringBuilder str = new StringBuilder(length);
        // The alphabet has 62 symbols, so nextInt(62) picks indices 0 to 61 for each of the six
        // positions.
        char[] alphabetChars = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz".toCharArray();
        for (int i = 0; i < length; i++) {
            int charIndex = ax.c_2.m.a().nextInt(alphabetChars.length);
            str.append(alphabetChars[charIndex]);
        }

        String randomString = str.toString();

        int extensionIndex = fx.p_2.s(name, '.');

        // An index of -1 keeps the whole name as the base with no extension, so 'notes' becomes
        // 'notes_' plus six symbols. With index 4 in 'song.mp3', substring(4) keeps '.mp3' at the
        // end.
        String extension = extensionIndex != -1 ? name.substring(extensionIndex) : "";
        String baseName = extensionIndex != -1 ? fx.q_2.H(name, extensionIndex) : name;

        return baseName + "_" + randomString + extension;
    }
}
