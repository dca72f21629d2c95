/*
 * Contract for extensions that report an int type code through getType.
 */
package auth.fido;

public interface TypedExtension {

  int getType();
}
