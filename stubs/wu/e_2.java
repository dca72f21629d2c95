// Stand-in for Dagger's Provider (minified wu.e_2); a wu.Provider under its R8 name.
package wu;

public interface e_2<T> extends Provider<T> {
}
