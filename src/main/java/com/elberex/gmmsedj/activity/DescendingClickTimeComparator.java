package com.elberex.gmmsedj.activity;

import com.elberex.app.ClickTimeComparators;
import com.elberex.gmmsedj.bean.GameClick;

import java.util.Comparator;

public final class DescendingClickTimeComparator<T> implements Comparator<GameClick> {
    @Override
    public final int compare(GameClick t, GameClick t2) {
        return ClickTimeComparators.compare(t2.getClickTime(), t.getClickTime());
    }
}
