/*
 * Supplier picking by caseIndex: 0 returns a ScrollLayoutNode's z.a.i() value as a float, and any
 * other index evaluates a q0.q3_2 over the captured object, or returns false when that object is
 * null.
 */
package app.graphics;

import q0.u3_2;

public final class FloatOrBoolSupplier implements ww.a_2 {
  public final int caseIndex;

  public final Object target;

  public FloatOrBoolSupplier(int caseIndex, Object target) {
    this.caseIndex = caseIndex;
    this.target = target;
  }

  @Override
  public final Object a() {
    switch (caseIndex) {
      case 0:
        var state = (ScrollLayoutNode) target;
        int i = state.z.a.i();
        return (float) i;
      default:
        var captured = (u3_2) target;
        return captured != null ? (boolean) new q0.q3_2(captured).a() : false;
    }
  }
}
