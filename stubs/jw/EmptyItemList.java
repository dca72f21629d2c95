// Stand-in for kotlin.collections.EmptyList under the tool-renamed name jw.EmptyItemList; its INSTANCE is
// jw.x_2.l.
package jw;

import java.util.List;

@SuppressWarnings("rawtypes")
public interface EmptyItemList extends List {
    EmptyItemList INSTANCE = x_2.l;
}
