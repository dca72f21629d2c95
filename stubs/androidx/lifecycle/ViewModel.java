// Stand-in for androidx.lifecycle.ViewModel under its own name; one type with the minified v0_2.
package androidx.lifecycle;

public abstract class ViewModel extends v0_2 {
}
