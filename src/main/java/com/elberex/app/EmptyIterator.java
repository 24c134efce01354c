package com.elberex.app;

import java.util.Collections;
import java.util.Iterator;

// The iterator of empty sequences.
public final class EmptyIterator {
    public static final Iterator INSTANCE = Collections.emptyIterator();

    private EmptyIterator() {
    }
}
