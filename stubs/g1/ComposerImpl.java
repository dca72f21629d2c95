// Stand-in for Compose's ComposerImpl under its tool-renamed name g1.ComposerImpl; g1.u_2 implements it.
package g1;

public interface ComposerImpl extends Composer {
    boolean changed(Object value);

    boolean changed(boolean value);

    boolean changedInstance(Object value);

    boolean shouldExecute(int force, boolean changed);

    void skipToGroupEnd();

    RecomposeScopeImpl endRestartGroup();

    Object rememberedValue();

    void updateRememberedValue(Object value);
}
