package com.elberex.app;

import com.applovin.exoplayer2.common.a.ap;

import java.util.Collection;

public final class CollectionDefaults {
    public static Collection $default$b(ap self, Object key) {
        return self.a(key);
    }
}
