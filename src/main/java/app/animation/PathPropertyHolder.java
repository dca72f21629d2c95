/*
 * Describes one two-dimensional animated property: a pair of x and y property names driven
 * together along a path, plus an interpolator. Instances act as value objects, since equals,
 * hashCode and toString all cover the same four fields.
 */
package app.animation;

import java.util.List;

import x.d0_2;

public final class PathPropertyHolder extends PropertyHolder<iw.j<? extends Float, ? extends Float>> {
    public final String xPropertyName;
    public final String yPropertyName;
    /**
     * Declared as Object although the constructor only accepts a path list; equality and hashing
     * treat it as an opaque object.
     */
    public final Object pathData;
    public final d0_2 interpolator;

    public PathPropertyHolder(String xPropertyName, String yPropertyName, List<? extends h2.f_2> pathData, d0_2 interpolator) {
        this.xPropertyName = xPropertyName;
        this.yPropertyName = yPropertyName;
        this.pathData = pathData;
        this.interpolator = interpolator;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PathPropertyHolder)) {
            return false;
        }
        PathPropertyHolder pathPropertyHolder = (PathPropertyHolder) obj;
        // Two holders are equal only when all four fields match, the same fields hashCode
        // combines, which keeps equal holders hashing alike.
        return xw.l_2.a(this.xPropertyName, pathPropertyHolder.xPropertyName) && xw.l_2.a(this.yPropertyName, pathPropertyHolder.yPropertyName) && xw.l_2.a(this.pathData, pathPropertyHolder.pathData) && xw.l_2.a(this.interpolator, pathPropertyHolder.interpolator);
    }

    @Override
    public final int hashCode() {
        // Expands to ((x.hashCode() * 31 + y.hashCode()) * 31 + pathData.hashCode()) * 31 +
        // interpolator.hashCode(); any null field throws here.
        return this.interpolator.hashCode() + ((this.pathData.hashCode() + HashUtil.combineString(this.yPropertyName, this.xPropertyName.hashCode() * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        // The printed label is PropertyValuesHolder2D rather than the class name.
        StringBuilder builder = new StringBuilder("PropertyValuesHolder2D(xPropertyName=");
        builder.append(this.xPropertyName);
        builder.append(", yPropertyName=");
        builder.append(this.yPropertyName);
        builder.append(", pathData=");
        builder.append(this.pathData);
        builder.append(", interpolator=");
        builder.append(this.interpolator);
        builder.append(')');
        return builder.toString();
    }
}
