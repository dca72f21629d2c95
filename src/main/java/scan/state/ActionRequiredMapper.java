/*
 * Maps an Integer to ActionState.ACTION_REQUIRED when it is above zero and to NO_STATE otherwise,
 * so 0 and -3 both give NO_STATE.
 */
package scan.state;

import jv.j;

public final class ActionRequiredMapper<T, R> implements j {
   public static final ActionRequiredMapper INSTANCE = new ActionRequiredMapper<>();

   public ActionRequiredMapper() {
   }

   @Override
   public final Object apply(Object o) {
      ActionState state;
      if (((Integer) o).intValue() > 0) {
         state = ActionState.ACTION_REQUIRED;
      } else {
         state = ActionState.NO_STATE;
      }

      return state;
   }
}
