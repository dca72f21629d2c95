/*
 * Names a Float-typed property and keeps its list of keyframes, stored as given without copying or
 * type checks.
 */
package app.animation;

import java.util.ArrayList;

public final class FloatKeyframesHolder extends NamedPropertyHolder<Float> {
    public final ArrayList keyframes;

    public FloatKeyframesHolder(String propertyName, ArrayList keyframes) {
        super(propertyName);
        this.keyframes = keyframes;
    }
}
