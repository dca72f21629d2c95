// Stand-in for Compose's SaverScope (tool-renamed saver.SaverScope): the context a Saver saves in.
package saver;

public interface SaverScope {
}
