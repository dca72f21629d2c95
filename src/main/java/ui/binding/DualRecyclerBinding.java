/*
 * Wraps a RecyclerView that is itself the root together with a second RecyclerView, so callers
 * reach both lists through typed fields.
 */
package ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import viewbinding.ViewBinding;

public final class DualRecyclerBinding implements ViewBinding {
    public final RecyclerView root;

    public final RecyclerView secondaryList;

    public DualRecyclerBinding(
            RecyclerView root,
            RecyclerView secondaryList) {
        this.root = root;
        this.secondaryList = secondaryList;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
