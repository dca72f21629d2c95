/*
 * Wraps one Composition as a FileSource value. Equality and hash follow the wrapped composition,
 * so two wrappers around equal compositions act as the same key.
 */
package app.composition;

import app.model.Composition;

import xw.l_2;

public final class CompositionFileSource implements FileSource {

    public final Composition composition;

    public CompositionFileSource(Composition composition) {
        this.composition = composition;
    }

    @Override public final boolean equals(Object object) {
        if (this == object) { return true; }
        if (!(object instanceof CompositionFileSource)) { return false; }
        CompositionFileSource compositionFileSource = (CompositionFileSource) object;
        // Compositions are compared through l_2.a. The wrapper adds no state of its own to the
        // comparison.
        if (!l_2.a(composition, compositionFileSource.composition)) { return false; }
        return true;
    }

    @Override public final int hashCode() {
        return composition.hashCode();
    }

    @Override public final String toString() {
        return
            "CompositionFileSource(" +
            "composition=" + composition +
            ")";
    }

}
