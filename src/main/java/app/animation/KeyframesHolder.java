/*
 * Names a d1_2-typed property and keeps its keyframe list, stored as given without copying or type
 * checks.
 */
package app.animation;

import b2.d1_2;

import java.util.ArrayList;

public final class KeyframesHolder extends NamedPropertyHolder<d1_2> {
    public final ArrayList keyframes;

    public KeyframesHolder(String propertyName, ArrayList keyframes) {
        super(propertyName);
        this.keyframes = keyframes;
    }
}
