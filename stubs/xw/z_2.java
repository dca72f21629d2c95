// Stand-in for kotlin.jvm.internal.Reflection (minified xw.z_2, a = getOrCreateKotlinClass); hands on to
// kotlin-stdlib.
package xw;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class z_2 {
    private z_2() {
    }

    public static KClass a(Class<?> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
