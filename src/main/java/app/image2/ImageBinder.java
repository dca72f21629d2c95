/*
 * Sets a drawable resource on an ImageView, using the view's tag to remember the last resource
 * set.
 */
package app.image2;

import a2.g_2;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class ImageBinder {

    public static final void setDrawableResource(ImageView imageView, int resource, boolean animate) {
        Context context = imageView.getContext();
        final Drawable drawable = g_2.e(context, resource);
        Integer id = (Integer) imageView.getTag();

        if (id == null || id != resource) {
            imageView.setTag(resource);
            imageView.setImageDrawable(drawable);

            // With no prior tag this is the first bind and stays still; later changes to an
            // Animatable drawable start its animation.
            if (animate && id != null && drawable instanceof Animatable) {
                ((Animatable) drawable).start();
            }
        }
    }
}
