// Stand-in for Compose foundation's LazyListScope under the tool-invented name lazy.LazyListScope:
// the receiver of a LazyColumn's content. Column is the plain list the host composes: it emits every
// row at once (there is no viewport), each in a group keyed by the row's key, the Column itself
// being the rows' item scope.
package lazy;

import java.util.Objects;

public interface LazyListScope {
    void items(int count, ww.l_2 key, ww.l_2 contentType, ww.r_2 itemContent);

    final class Column implements LazyListScope, PlaylistScope {
        private final g1.q_2 composer;

        public Column(g1.q_2 composer) {
            this.composer = composer;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void items(int count, ww.l_2 key, ww.l_2 contentType, ww.r_2 itemContent) {
            for (int index = 0; index < count; index++) {
                composer.L(Objects.hashCode(key != null ? key.invoke(index) : index));
                itemContent.i(this, index, composer, 0);
                composer.D();
            }
        }
    }
}
