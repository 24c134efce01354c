package com.elberex.app;

import com.applovin.exoplayer2.common.a.z;

import java.util.Collection;

// Default implementation of z.b, delegating to z.a.
public final class CollectionDefaults {
    public static Collection $default$b(z _this, Object element) {
        return _this.a(element);
    }
}
