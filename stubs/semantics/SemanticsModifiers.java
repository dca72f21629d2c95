// Stand-in for Compose's SemanticsModifierKt.semantics under the tool-invented name: a modifier
// element whose properties are what the block sets on a receiver.
package semantics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    public static ui.Brush semantics(ui.Brush modifier, functions.DrawFunction block) {
        return modifier.then(new Element(block));
    }

    public static final class Element implements u1.j.Element {
        final functions.DrawFunction block;

        Element(functions.DrawFunction block) {
            this.block = block;
        }

        /** The properties the block sets, by key name. */
        @SuppressWarnings("unchecked")
        public Map<String, Object> properties() {
            Map<String, Object> out = new LinkedHashMap<>();
            block.invoke((PropertyReceiver) out::put);
            return out;
        }
    }
}
