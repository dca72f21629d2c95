// Stand-in for kotlin.collections.builders.ListBuilder (minified kw.b_2, addAll): a growable list.
package kw;

import java.util.ArrayList;

public final class b_2<E> extends ArrayList<E> {
}
