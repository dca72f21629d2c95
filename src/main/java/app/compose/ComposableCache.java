/*
 * Two shared i_2 instances, one wrapping FolderFieldsContent and one wrapping TextFieldContent,
 * each built once at class load with a fixed integer and false.
 */
package app.compose;

import o1.i_2;

public final class ComposableCache {
    public static final i_2 primaryComposable = new i_2(-1205334301, false, new FolderFieldsContent());
    public static final i_2 secondaryComposable = new i_2(-1697190306, false, new TextFieldContent());

}
