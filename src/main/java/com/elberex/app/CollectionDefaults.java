package com.elberex.app;

import com.applovin.exoplayer2.common.a.ap;
import com.applovin.exoplayer2.common.a.z;

import java.util.Collection;

// Default implementations of z.b and ap.b, delegating to their a.
public final class CollectionDefaults {
    public static Collection $default$b(z _this, Object element) {
        return _this.a(element);
    }

    public static Collection $default$b(ap self, Object key) {
        return self.a(key);
    }
}
