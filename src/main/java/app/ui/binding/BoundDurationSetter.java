/*
 * get reads the duration from the target as a ValueProvider. b casts the same target to k1_2 and
 * passes its o field to the listener's M, so each call needs the target to have the matching type.
 */
package app.ui.binding;

import app.rx.ObservableUtils;

import r6.a0_2;

import y6.k1_2;

public final class BoundDurationSetter implements ObservableUtils.Supplier, u6.o_2.a_2 {
   public final Object target;

   public BoundDurationSetter(Object target) {
      this.target = target;
   }

   @Override
   public Object get() {
      return ((ValueProvider)this.target).getDuration();
   }

   @Override
   public void b(Object value) {
      k1_2 state = (k1_2)this.target;
      a0_2.b_2 listener = (a0_2.b_2)value;
      listener.M(state.o);
   }
}
