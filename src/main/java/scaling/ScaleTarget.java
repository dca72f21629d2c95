package scaling;

/** Something scaled by an animator: kind says which part, then the x and y scale. */
public interface ScaleTarget {
    void applyScale(int kind, float scaleX, float scaleY);
}
