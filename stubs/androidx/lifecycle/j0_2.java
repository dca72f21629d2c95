// Stand-in for androidx.lifecycle.SavedStateHandle under its minified name j0_2 (what the view-model
// factories take); it is a SavedStateHandle, so it also goes where the named type is expected.
package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class j0_2 extends SavedStateHandle {
    public j0_2() {
        super(new LinkedHashMap<>());
    }

    public j0_2(Map<String, Object> initial) {
        super(initial);
    }
}
