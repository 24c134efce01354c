/*
 * Orders game clicks so that the most recent click time comes first.
 */
package com.elberex.gmmsedj.activity;

import com.elberex.gmmsedj.bean.GameClick;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class DescendingClickTimeComparator<T> implements Comparator<GameClick> {
    @Override
    public final int compare(GameClick t, GameClick t2) {
        // The arguments are swapped, so larger times sort earlier: click times 100 and 200 order
        // as 200, then 100.
        return Intrinsics.compare(t2.getClickTime(), t.getClickTime());
    }
}
