package com.elberex.app;

import kotlin.sequences.Sequence;

// Lazily iterated sequence (kotlin.sequences.Sequence).
public interface ItemSequence<T> extends Sequence<T> {
}
