/*
 * Pairs a resource id with its format arguments, resolves them against the composition's
 * Resources, and compares by id and argument contents.
 */
package text;

import android.content.res.Resources;

import java.util.Arrays;

/** A string resource with its format arguments, read in a composition from LocalResources. */
public final class StringResource {
    public final int id;
    public final Object[] args;

    public StringResource(int id, Object... args) {
        this.id = id;
        this.args = args;
    }

    public String resolve(g1.q_2 composer) {
        Resources resources = (Resources) composer.g(v2.k0_2.c_4);
        // Without arguments the plain getString is used, so a text holding a literal % is not run
        // through formatting.
        return args.length == 0 ? resources.getString(id) : resources.getString(id, args);
    }

    @Override
    public boolean equals(Object other) {
        // Arrays.equals compares elements, so instances built with equal arguments match and,
        // through Arrays.hashCode, hash alike.
        return other instanceof StringResource && ((StringResource) other).id == id
                && Arrays.equals(((StringResource) other).args, args);
    }

    @Override
    public int hashCode() {
        return 31 * id + Arrays.hashCode(args);
    }
}
