/*
 * Composable content wrapper that behaves like the 0 branch of ContentLambda. When the composer
 * says this group must run, it calls content with a DeviceCapabilitiesProvider cached in the
 * composer's slot and changed flags 6; otherwise it skips to the group end.
 */
package app.layout;

import g1.Composer;

public final class PrimaryContentLambda implements functions.BiFunctionCallback {

    public final composable.ComposableLambdaInstance content;

    public PrimaryContentLambda(composable.ComposableLambdaInstance content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        int bits = changed & 1;
        boolean condition = (changed & 3) != 2;
        boolean shouldApply = composer.shouldExecute(bits, condition);
        if (shouldApply) {
            Object obj3 = composer.rememberedValue();
            // Creating the provider only when the slot is EMPTY keeps one instance across
            // recompositions.
            if (obj3 == Composer.Companion.EMPTY) {
                obj3 = new DeviceCapabilitiesProvider(0);
                composer.updateRememberedValue(obj3);
            }
            functions.ContentInfo emptyLambda = (functions.ContentInfo) obj3;
            Integer newFlags = 6;
            content.invoke(emptyLambda, composer, newFlags);
        } else {
            composer.skipToGroupEnd();
        }
        return base.Unit.INSTANCE;
    }
}
