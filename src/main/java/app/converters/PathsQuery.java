package app.converters;

import java.util.ArrayList;
import java.util.List;

/** Reads one text column of every row into a String[]; kind 1: the paths of the ignored folders. */
public final class PathsQuery implements ww.l_2 {
    public final int kind;

    public PathsQuery(int kind) {
        this.kind = kind;
    }

    @Override
    public Object b(Object connection) {
        k9.d_2 statement = ((k9.b_2) connection).g0("SELECT path FROM ignored_folders");
        try {
            List<String> paths = new ArrayList<>();
            while (statement.f0()) {
                paths.add(statement.N(0));
            }
            return paths.toArray(new String[0]);
        } finally {
            statement.close();
        }
    }
}
