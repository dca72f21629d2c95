/*
 * Consumer that ignores the item it receives, increments the shared counter and passes the new
 * count to the listener; a counter starting at 0 reports 1 first.
 */
package cn;

import iw.Unit;

import ww.DrawFunction;

import xw.IntRef;

public final class CountingConsumer<T> implements jv.Consumer {
    public final DrawFunction<Integer, Unit> listener;
    public final IntRef counter;

    public CountingConsumer(DrawFunction<? super Integer, Unit> listener, IntRef counter) {
        this.listener = (DrawFunction<Integer, Unit>) listener;
        this.counter = counter;
    }

    @Override
    public final void accept(Object o) {
        Integer value = ++counter.element;
        listener.invoke(value);
    }
}
