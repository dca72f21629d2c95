/*
 * Empty abstract base that makes each subclass an Annotated.Item.
 */
package app.converters;

public abstract class BaseConverterAdapter implements Annotated.Item {

}
