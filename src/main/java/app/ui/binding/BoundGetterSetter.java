/*
 * get returns the target's stored value through ValueProvider. b casts the target to k1_2 and
 * calls the listener's t with its m field first and its l flag second.
 */
package app.ui.binding;

import app.rx.ObservableUtils;

import r6.a0_2;

import y6.k1_2;

public final class BoundGetterSetter implements ObservableUtils.Supplier, u6.o_2.a_2 {
   public final Object target;

   public BoundGetterSetter(Object target) {
      this.target = target;
   }

   @Override
   public Object get() {
      return ((ValueProvider)this.target).getStoredValue();
   }

   @Override
   public void b(Object value) {
      k1_2 state = (k1_2)this.target;
      a0_2.b_2 listener = (a0_2.b_2)value;
      boolean flag = state.l;
      listener.t(state.m, flag);
   }
}
