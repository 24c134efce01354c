/*
 * A shared, stateless empty Kotlin Sequence whose iterator is always the EmptyIterator singleton.
 */
package com.elberex.app;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class EmptyIterable implements Sequence {
    public static final EmptyIterable INSTANCE = new EmptyIterable();

    @Override
    public Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
