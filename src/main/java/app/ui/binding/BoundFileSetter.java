/*
 * get returns the target's file through ValueProvider. b casts the target to r6.f_2 and passes the
 * whole object, not one of its fields, to the listener's B.
 */
package app.ui.binding;

import app.rx.ObservableUtils;

import r6.a0_2;

public final class BoundFileSetter implements ObservableUtils.Supplier, u6.o_2.a_2 {
   public final Object target;

   public BoundFileSetter(Object target) {
      this.target = target;
   }

   @Override
   public Object get() {
      return ((ValueProvider)this.target).getFile();
   }

   @Override
   public void b(Object value) {
      r6.f_2 data = (r6.f_2)this.target;
      a0_2.b_2 listener = (a0_2.b_2)value;
      listener.B(data);
   }
}
