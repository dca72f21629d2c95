/*
 * Pairs a CardView root with a ViewPager2, giving callers typed access to both; instances are
 * built directly through the constructor since no factory is defined.
 */
package ui.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewpager2.widget.ViewPager2;

import viewbinding.ViewBinding;

public final class CardPagerBinding implements ViewBinding {

    public final CardView root;

    public final ViewPager2 pager;

    public CardPagerBinding(
            CardView root,
            ViewPager2 pager) {
        this.root = root;
        this.pager = pager;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
