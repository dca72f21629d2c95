/*
 * Names a path-list property and keeps its keyframe list, stored as given without copying or type
 * checks.
 */
package app.animation;

import java.util.ArrayList;
import java.util.List;

public final class PathKeyframesHolder extends NamedPropertyHolder<List<? extends h2.f_2>> {
    public final ArrayList keyframes;

    public PathKeyframesHolder(String propertyName, ArrayList keyframes) {
        super(propertyName);
        this.keyframes = keyframes;
    }
}
