package schema;

import android.content.Context;
import paths.ContentPathResolver;

/**
 * What the library databases are built from: the app context and the path resolver their
 * migrations use (DatabaseModule).
 */
public final class SchemaDatabase {
    public final Context context;
    public final ContentPathResolver resolver;

    public SchemaDatabase(Context context, ContentPathResolver resolver) {
        this.context = context;
        this.resolver = resolver;
    }
}
