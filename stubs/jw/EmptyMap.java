// Stand-in for kotlin.collections.EmptyMap under the tool-renamed name jw.EmptyMap; its INSTANCE is
// jw.y_2.l.
package jw;

import java.util.Map;

@SuppressWarnings("rawtypes")
public interface EmptyMap extends Map {
    EmptyMap INSTANCE = y_2.l;
}
