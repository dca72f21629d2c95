// Stand-in for Dagger's Provider (javax.inject.Provider / dagger.internal.Provider), tool-renamed
// alias wu.Provider; the minified name wu.e_2 extends it so both names are one type to the code.
package wu;

public interface Provider<T> {
    T get();
}
