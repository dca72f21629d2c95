// Stand-in for the fast-scroll library's PopupTextProvider (minified yx.f_2; a = getPopupText): an
// adapter that names what the fast-scroll popup shows.
package yx;

public interface f_2 {
    CharSequence a();
}
