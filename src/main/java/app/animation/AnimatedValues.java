/*
 * Answers animated-property lookups from a set of optional holders: a(property, defaultValue)
 * picks a field by the runtime type of the b1_2 property and returns that holder's current value.
 * Any holder left null means the property is not animated here, and the caller's default comes
 * back instead. Each call reads getValue() fresh, so results track the holders as they change.
 * Float holders are re-boxed, path lists are returned as held, and the start and end path holders
 * are wrapped in a new m2_2 on every call.
 */
package app.animation;

import b1.a1_2;

import b2.d1_2;
import b2.m2_2;

import g1.w4_2;

import h2.b1_2;
import h2.n0_2;

import java.util.List;

/**
 * Every field is public and may be null; only a non-null holder makes its property report an
 * animated value instead of the default.
 */
public final class AnimatedValues implements n0_2 {
    public w4_2<Float> translationX;
    public w4_2<Float> translationY;
    public w4_2<Float> scaleX;
    public w4_2<Float> scaleY;
    public w4_2<Float> rotation;
    public w4_2<Float> rotationX;
    public w4_2<Float> rotationY;
    public w4_2<? extends List<? extends h2.f_2>> pathData;
    public w4_2<d1_2> startPath;
    public w4_2<d1_2> endPath;
    public w4_2<Float> pivotX;
    public w4_2<Float> pivotY;
    public w4_2<Float> alphaFrom;
    public w4_2<Float> elevation;
    public w4_2<Float> cornerRadius;
    public w4_2<Float> strokeWidth;

    @Override // h2.n0_2
    public final <T> T a(b1_2<T> property, T defaultValue) {
        // Each b1_2 subtype maps to exactly one field: f_2 to translationX, d_2 to translationY,
        // e_2 to scaleX, g_2 to scaleY, h_2 to rotation, l_2 and m_2 to rotationX and rotationY,
        // c_2 to pathData, a_2 and i_2 to startPath and endPath, b_2 to alphaFrom, k_2 and j to
        // pivotX and pivotY, p_2 to elevation, n_2 to cornerRadius, o_2 to strokeWidth.
        if (property instanceof b1_2.f_2) {
            w4_2<Float> translationX = this.translationX;
            // The first two branches return the default directly; the remaining branches fall
            // through to the shared default return at the end.
            return translationX == null ? defaultValue : (T) Float.valueOf(translationX.getValue().floatValue());
        } else if (property instanceof b1_2.d_2) {
            w4_2<Float> translationY = this.translationY;
            return translationY == null ? defaultValue : (T) Float.valueOf(translationY.getValue().floatValue());
        } else {
            if (property instanceof b1_2.e_2) {
                w4_2<Float> scaleX = this.scaleX;
                if (scaleX != null) {
                    return (T) Float.valueOf(scaleX.getValue().floatValue());
                }
            } else if (property instanceof b1_2.g_2) {
                w4_2<Float> scaleY = this.scaleY;
                if (scaleY != null) {
                    return (T) Float.valueOf(scaleY.getValue().floatValue());
                }
            } else if (property instanceof b1_2.h_2) {
                w4_2<Float> rotation = this.rotation;
                if (rotation != null) {
                    return (T) Float.valueOf(rotation.getValue().floatValue());
                }
            } else if (property instanceof b1_2.l_2) {
                w4_2<Float> rotationX = this.rotationX;
                if (rotationX != null) {
                    return (T) Float.valueOf(rotationX.getValue().floatValue());
                }
            } else if (property instanceof b1_2.m_2) {
                w4_2<Float> rotationY = this.rotationY;
                if (rotationY != null) {
                    return (T) Float.valueOf(rotationY.getValue().floatValue());
                }
            } else if (property instanceof b1_2.c_2) {
                w4_2<? extends List<? extends h2.f_2>> pathData = this.pathData;
                if (pathData != null) {
                    List<? extends h2.f_2> value = pathData.getValue();
                    // pathData is the only branch that also checks the held value for null, so a
                    // holder with no current list still yields the default.
                    if (value != null) {
                        return (T) value;
                    }
                }
            } else if (property instanceof b1_2.a_2) {
                w4_2<d1_2> startPath = this.startPath;
                if (startPath != null) {
                    // Only the a field of the current d1_2 is carried over into the new m2_2.
                    return (T) new m2_2(startPath.getValue().a);
                }
            } else if (property instanceof b1_2.b_2) {
                w4_2<Float> alphaFrom = this.alphaFrom;
                if (alphaFrom != null) {
                    return (T) Float.valueOf(alphaFrom.getValue().floatValue());
                }
            } else if (property instanceof b1_2.i_2) {
                w4_2<d1_2> endPath = this.endPath;
                if (endPath != null) {
                    return (T) new m2_2(endPath.getValue().a);
                }
            } else if (property instanceof b1_2.k_2) {
                w4_2<Float> pivotX = this.pivotX;
                if (pivotX != null) {
                    return (T) Float.valueOf(pivotX.getValue().floatValue());
                }
            } else if (property instanceof b1_2.j) {
                w4_2<Float> pivotY = this.pivotY;
                if (pivotY != null) {
                    return (T) Float.valueOf(pivotY.getValue().floatValue());
                }
            } else if (property instanceof b1_2.p_2) {
                w4_2<Float> elevation = this.elevation;
                if (elevation != null) {
                    return (T) Float.valueOf(elevation.getValue().floatValue());
                }
            } else if (property instanceof b1_2.n_2) {
                w4_2<Float> cornerRadius = this.cornerRadius;
                if (cornerRadius != null) {
                    return (T) Float.valueOf(cornerRadius.getValue().floatValue());
                }
            } else if (property instanceof b1_2.o_2) {
                w4_2<Float> strokeWidth = this.strokeWidth;
                if (strokeWidth != null) {
                    return (T) Float.valueOf(strokeWidth.getValue().floatValue());
                }
            } else {
                // A property type outside the mapped set calls a1_2.c() and returns null rather
                // than the default.
                a1_2.c();
                return null;
            }
            // Reached when the matched holder is null (or holds a null path list), giving the
            // caller's default.
            return defaultValue;
        }
    }
}
