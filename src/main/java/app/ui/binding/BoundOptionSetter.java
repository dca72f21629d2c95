/*
 * get returns the target's option through ValueProvider. b casts the same target to e0_2 rather
 * than k1_2 and passes its O field to the listener's p.
 */
package app.ui.binding;

import app.rx.ObservableUtils;

import r6.a0_2;

import y6.e0_2;

public final class BoundOptionSetter implements ObservableUtils.Supplier, u6.o_2.a_2 {
   public final Object target;

   public BoundOptionSetter(Object target) {
      this.target = target;
   }

   @Override
   public Object get() {
      return ((ValueProvider)this.target).getOption();
   }

   @Override
   public void b(Object value) {
      e0_2 source = (e0_2)this.target;
      a0_2.b_2 listener = (a0_2.b_2)value;
      listener.p(source.O);
   }
}
