/*
 * Supplier dispatching on caseIndex to six blocks. Case 0 wraps a PressNode's N value in an
 * a2.d_2. Case 1 calls d on the activity's back-press dispatcher, and cases 2 and 3 read a value
 * from the captured object. Case 4 finds the index of the visible list item whose centre is
 * nearest the viewport centre. The default calls AdvancedToolbar.c with false, and blocks that
 * have no value return unit.
 */
package app.graphics;

import com.github.belnono.musicplayer.ui.common.toolbar.AdvancedToolbar;
import com.github.belnono.musicplayer.ui.editor.composition.CompositionEditorActivity;

import java.util.Iterator;
import java.util.List;

public final class SwitchSupplier implements ww.a_2 {
    public final int caseIndex;
    public final Object target;

    public SwitchSupplier(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object a() {
        int switchIndex = this.caseIndex;
        Object captured = this.target;
        switch (switchIndex) {
            case 0: {
                var ref = (PressNode) captured;
                long position = ref.N;
                return new a2.d_2(position);
            }
            case 1: {
                var activity = (CompositionEditorActivity) captured;
                CompositionEditorActivity.Companion companion = CompositionEditorActivity.Companion;
                activity.getOnBackPressedDispatcher().d();
                return iw.z_2.a;
            }
            case 2: {
                return (float) ((hn.m_2) captured).t;
            }
            case 3: {
                return ((b1.g2_2) captured).b();
            }
            case 4: {
                var measureResult = ((k0.q0_2) captured).i();
                List<k0.k_2> visibleItems = measureResult.m();
                int closestItemIndex;
                // An empty visible list gives -1, so callers get -1 rather than an index when
                // nothing is shown.
                if (visibleItems.isEmpty()) {
                    closestItemIndex = -1;
                } else {
                    long availableReceiver = measureResult.b();
                    // The centre is half the low 32 bits of b(), using integer division: 801 gives
                    // 400.
                    int viewportCenter = ((int) (availableReceiver & 0xFFFFFFFFL)) / 2;
                    Iterator<k0.k_2> itr = visibleItems.iterator();
                    Object minList;
                    if (!itr.hasNext()) {
                        minList = null;
                    } else {
                        Object pathElementsReceiver = itr.next();
                        // A single visible item is returned at once, without computing any
                        // distance.
                        if (!itr.hasNext()) {
                            minList = pathElementsReceiver;
                        } else {
                            // Find the visible item whose center is closest to the viewport center.
                            var info = (k0.k_2) pathElementsReceiver;
                            int itemOffset = info.getOffset();
                            int viewportStartOffset = measureResult.e();
                            // Each item's centre is its offset plus e() plus half its a() size:
                            // offset 100, e() 20 and size 50 give 145, which is 255 from a centre
                            // of 400.
                            int itemStartOffset = itemOffset + viewportStartOffset;
                            int itemHalfSize = info.a() / 2;
                            int itemCenter = itemStartOffset + itemHalfSize;
                            int distanceToCenter = Math.abs(itemCenter - viewportCenter);
                            do {
                                Object listsReceiver = itr.next();
                                var info2 = (k0.k_2) listsReceiver;
                                int itemOffset2 = info2.getOffset();
                                int viewportStartOffset2 = measureResult.e();
                                int itemStartOffset2 = itemOffset2 + viewportStartOffset2;
                                int offset2 = info2.a() / 2 + itemStartOffset2;
                                int i = Math.abs(offset2 - viewportCenter);
                                // The strict comparison keeps the earlier item on ties, so of two
                                // equally close items the one first in the list wins.
                                if (distanceToCenter > i) {
                                    pathElementsReceiver = listsReceiver;
                                    distanceToCenter = i;
                                }
                            } while (itr.hasNext());
                            minList = pathElementsReceiver;
                        }
                    }
                    var closestItem = (k0.k_2) minList;
                    // The result is the chosen item's own getIndex value.
                    closestItemIndex = (closestItem != null) ? closestItem.getIndex() : -1;
                }
                return closestItemIndex;
            }
            default: {
                AdvancedToolbar.c((AdvancedToolbar) captured, false);
                return iw.z_2.a;
            }
        }
    }
}
