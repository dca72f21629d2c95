package saver;

/**
 * The context a Saver saves in (Compose's SaverScope, tool-renamed).
 */
public interface SaverScope {
}
