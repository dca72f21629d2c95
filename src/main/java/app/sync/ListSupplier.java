package app.sync;

import java.util.ArrayList;
import java.util.List;

/** Supplies the empty list into which collect gathers results. */
public final class ListSupplier implements jv.l_2<List> {
    @Override
    public List get() {
        return new ArrayList();
    }
}
