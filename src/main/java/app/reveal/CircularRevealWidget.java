package app.reveal;

import android.animation.TypeEvaluator;
import android.graphics.drawable.Drawable;
import android.util.Property;

/** A view that can be clipped to a circle (its reveal info) while a reveal animation runs. */
public interface CircularRevealWidget {
    void startRevealAnimation();
    void endRevealAnimation();
    int getCircularRevealScrimColor();
    RevealInfo getRevealInfo();
    void setCircularRevealOverlayDrawable(Drawable drawable);
    void setCircularRevealScrimColor(int color);
    void setRevealInfo(RevealInfo revealInfo);

    /** Centre and radius of the reveal circle. */
    final class RevealInfo {
        public float centerX;
        public float centerY;
        public float radius;

        public RevealInfo(float centerX, float centerY, float radius) {
            this.centerX = centerX;
            this.centerY = centerY;
            this.radius = radius;
        }
    }

    /** The widget's reveal info as an animatable property. */
    final class RevealProperty extends Property<CircularRevealWidget, RevealInfo> {
        public static final Property<CircularRevealWidget, RevealInfo> PROPERTY = new RevealProperty();

        private RevealProperty() { super(RevealInfo.class, "circularReveal"); }

        @Override public RevealInfo get(CircularRevealWidget widget) { return widget.getRevealInfo(); }

        @Override public void set(CircularRevealWidget widget, RevealInfo value) { widget.setRevealInfo(value); }
    }

    /** Moves centre and radius linearly between two reveal infos. */
    final class RevealEvaluator implements TypeEvaluator<RevealInfo> {
        public static final TypeEvaluator<RevealInfo> EVALUATOR = new RevealEvaluator();

        @Override public RevealInfo evaluate(float f, RevealInfo a, RevealInfo b) {
            return new RevealInfo(a.centerX + (b.centerX - a.centerX) * f, a.centerY + (b.centerY - a.centerY) * f,
                    a.radius + (b.radius - a.radius) * f);
        }
    }
}
