package app.data;

/** A part of the library whose items a store keeps. */
public enum Section {
    LIBRARY
}
