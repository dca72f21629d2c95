/*
 * Predicate that passes a value only when it is an empty List; any argument that is not a List
 * fails the cast with ClassCastException.
 */
package com.github.belnono.musicplayer.sync.ui.sync.actions;

import java.util.List;

import jv.Predicate;

public final class EmptyListPredicate<T> implements Predicate {

    public static final EmptyListPredicate<Object> instance = new EmptyListPredicate<>();

    @Override
    public final boolean test(Object obj) {
        return ((List) obj).isEmpty();
    }

}
