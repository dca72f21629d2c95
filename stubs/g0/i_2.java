// Stand-in for Compose foundation's MutableInteractionSource (minified g0.i_2): the interactions
// emitted so far, in order.
package g0;

import java.util.ArrayList;
import java.util.List;

public class i_2 {
    public final List<Object> interactions = new ArrayList<>();

    public void emit(Object interaction) {
        interactions.add(interaction);
    }
}
