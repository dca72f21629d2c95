/*
 * Supplier that, on each get, casts its stored target to ValueProvider and returns its current
 * value.
 */
package app.ui.binding;

import app.rx.ObservableUtils;

public final class BoundGetter implements ObservableUtils.Supplier {
   public final Object target;

   public BoundGetter(Object target) {
      this.target = target;
   }

   @Override
   public Object get() {
      return ((ValueProvider)this.target).getCurrentValue();
   }
}
