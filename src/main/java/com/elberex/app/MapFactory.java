package com.elberex.app;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

// Kotlin collection builders (hashMapOf, sortedWith, take).
public final class MapFactory {
    private MapFactory() {
    }

    @SafeVarargs
    public static <K, V> HashMap<K, V> hashMapOf(Pair<K, V>... pairs) {
        return MapsKt.hashMapOf(pairs);
    }

    public static <T> List<T> sortedCopy(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static <T> List<T> takeFirst(Iterable<T> items, int count) {
        return CollectionsKt.take(items, count);
    }
}
