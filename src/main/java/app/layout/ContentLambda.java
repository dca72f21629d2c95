/*
 * A two-argument callback whose topPadding field picks the behaviour. With 0, it treats
 * originalText as composable content and runs that content with a DeviceCapabilitiesProvider
 * cached in the composer, or skips the group when the composer allows. With any other value, it
 * treats originalText as a View and sets the View's bottom padding from the first argument.
 */
package app.layout;

import android.view.View;

import g1.Composer;

public final class ContentLambda implements functions.BiFunctionCallback {

    public final int topPadding;
    public final Object originalText;

    public ContentLambda(int i, Object obj) {
        this.topPadding = i;
        this.originalText = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Here topPadding selects the branch; it is not a size.
        switch (topPadding) {
            case 0: {
                composable.ComposableLambdaInstance primaryContent = (composable.ComposableLambdaInstance) originalText;
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                int bits = flags & 1;
                // Changed flags with 2 in the low two bits make condition false; the composer
                // combines condition with the low bit to decide whether to run or skip.
                boolean condition = (flags & 3) != 2;
                boolean conditionMet = composer.shouldExecute(bits, condition);
                if (conditionMet) {
                    Object obj3 = composer.rememberedValue();
                    // The provider is created only while the slot is EMPTY, so recompositions
                    // reuse one instance.
                    if (obj3 == Composer.Companion.EMPTY) {
                        obj3 = new DeviceCapabilitiesProvider(0);
                        composer.updateRememberedValue(obj3);
                    }
                    functions.ContentInfo contentInfo = (functions.ContentInfo) obj3;
                    int y = 6;
                    primaryContent.invoke(contentInfo, composer, y);
                } else {
                    composer.skipToGroupEnd();
                }
                return base.Unit.INSTANCE;
            }
            default:
                View view = (View) originalText;
                int bottomPadding = ((Integer) obj).intValue();
                // The other three sides are read back from the view so only the bottom changes.
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottomPadding);
                return base.Unit.INSTANCE;
        }
    }
}
