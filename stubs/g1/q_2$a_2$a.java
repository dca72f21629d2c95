// Stand-in for Compose's Composer.Companion.Empty (minified g1.q_2$a_2$a): the marker of an empty slot.
package g1;

public final class q_2$a_2$a extends Composer.Companion.a implements Composer.Companion.Empty, Composer.Defaults.Empty {
    public static final q_2$a_2$a INSTANCE = new q_2$a_2$a();

    private q_2$a_2$a() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
