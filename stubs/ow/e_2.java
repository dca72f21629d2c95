// Stand-in for kotlin.coroutines.jvm.internal.DebugMetadata (minified ow.e_2): c = class name, f = file,
// l = line numbers, m = method name.
package ow;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface e_2 {
    String c() default "";

    String f() default "";

    int[] l() default {};

    String m() default "";
}
