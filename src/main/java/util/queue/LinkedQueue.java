/*
 * Keeps a chain of Node objects, each an AtomicReference to its successor, with head pointing at a
 * sentinel whose successor holds the oldest value. offer swaps tail atomically and only then links
 * the old tail to the new node, so producers take no lock. poll moves head onto the successor,
 * clears its value, and that node becomes the new sentinel.
 */
package util.queue;

import bw.f_2;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Linked queue that accepts offers from many threads and is drained by a single consumer.
 */
public final class LinkedQueue<T> implements f_2<T> {
    public final AtomicReference<Node<T>> tail = new AtomicReference();
    public final AtomicReference<Node<T>> head;

    public LinkedQueue() {
        Node initialSentinel = new Node();
        this.head = new AtomicReference<>();
        this.head.lazySet(initialSentinel);
        this.tail.getAndSet(initialSentinel);
    }

    @Override
    public final void clear() {
        // Stops once poll returns null, or once the queue reads empty after a removal.
        while (poll() != null && !isEmpty()) {
        }
    }

    @Override
    public final boolean isEmpty() {
        // Equal head and tail means only the sentinel is left. A tail swapped but not yet linked
        // makes this false while poll still has to wait.
        return this.head.get() == this.tail.get();
    }

    @Override
    public final boolean offer(T t) {
        if (t != null) {
            Node node = new Node();
            node.value = t;
            // getAndSet makes the node the tail before the old tail points to it, and lazySet then
            // supplies the link that poll follows.
            this.tail.getAndSet(node).lazySet(node);
            return true;
        }
        // A null element goes to xu.a_2.a; if that returns, false is returned and the chain is
        // unchanged.
        xu.a_2.a("Null is not a valid element");
        return false;
    }

    @Override
    public final T poll() {
        T t;
        AtomicReference<Node<T>> headRef = this.head;
        AtomicReference<Node<T>> tailRef = this.tail;
        AtomicReference<Node<T>> current = headRef.get();
        Node next = current.get();
        if (next != null) {
            t = (T) next.value;
            // Clearing the value means the node about to become the sentinel holds no element.
            next.value = null;
            headRef.lazySet(next);
            // Cutting the old sentinel's link detaches it from the chain.
            current.lazySet(null);
        } else if (current != tailRef.get()) {
            // A producer has already swapped the tail but not yet linked its node; wait for the link.
            do {
                next = current.get();
            } while (next == null);
            t = (T) next.value;
            next.value = null;
            headRef.lazySet(next);
            current.lazySet(null);
        } else {
            t = null;
        }
        return t;
    }

    public static final class Node<E> extends AtomicReference<Node<E>> {
        public E value;

        public Node() {
        }

        public Node(int ignored) {
        }
    }
}
