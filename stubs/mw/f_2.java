// Stand-in for kotlin.coroutines.ContinuationInterceptor (minified mw.f_2; a_2.l = its Key).
package mw;

import kotlin.coroutines.ContinuationInterceptor;

public interface f_2 extends ContinuationInterceptor {
    final class a_2 {
        public static final ContinuationInterceptor.Key l = ContinuationInterceptor.Key;

        private a_2() {
        }
    }
}
