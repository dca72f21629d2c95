// Stand-in for Material's LinearProgressIndicator (c = setProgressCompat): a horizontal ProgressBar
// of android-all drawing a rounded track and indicator in the set colors, thickness and radius.
package com.google.android.material.progressindicator;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

public class LinearProgressIndicator extends BaseProgressIndicator {
    private final GradientDrawable track = new GradientDrawable();
    private final GradientDrawable indicator = new GradientDrawable();
    private int[] indicatorColors = new int[0];
    /**
     * Track and indicator start white here; Material takes their defaults from the theme.
     */
    private int trackColor = Color.WHITE;
    private int trackThickness;

    public LinearProgressIndicator(Context context) {
        this(context, null);
    }

    public LinearProgressIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public LinearProgressIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        track.setColor(Color.WHITE);
        indicator.setColor(Color.WHITE);
        LayerDrawable layers = new LayerDrawable(new Drawable[] {
                track, new ClipDrawable(indicator, Gravity.START, ClipDrawable.HORIZONTAL)});
        layers.setId(0, android.R.id.background);
        layers.setId(1, android.R.id.progress);
        setProgressDrawable(layers);
    }

    public void c(int progress, boolean animated) {
        setProgressCompat(progress, animated);
    }

    public void setIndicatorColor(int... colors) {
        indicatorColors = colors.clone();
        // Only the first color tints; Material cycles all indicator colors in indeterminate mode.
        ColorStateList tint = colors.length == 0 ? null : ColorStateList.valueOf(colors[0]);
        setProgressTintList(tint);
        setIndeterminateTintList(tint);
    }

    public int[] getIndicatorColor() {
        return indicatorColors;
    }

    public void setTrackColor(int color) {
        trackColor = color;
        setProgressBackgroundTintList(ColorStateList.valueOf(color));
    }

    public int getTrackColor() {
        return trackColor;
    }

    public void setTrackThickness(int px) {
        trackThickness = px;
        requestLayout();
    }

    public void setTrackCornerRadius(int px) {
        track.setCornerRadius(px);
        indicator.setCornerRadius(px);
        invalidate();
    }

    @Override
    protected synchronized void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        if (trackThickness > 0 && MeasureSpec.getMode(heightSpec) != MeasureSpec.EXACTLY) {
            int h = trackThickness + getPaddingTop() + getPaddingBottom();
            setMeasuredDimension(getMeasuredWidth(), resolveSize(h, heightSpec));
        }
    }
}
