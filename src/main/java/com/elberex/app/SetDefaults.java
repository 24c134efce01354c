/*
 * Static helpers that return self.b(), typed once as a Set and once as a SortedSet.
 */
package com.elberex.app;

import com.applovin.exoplayer2.common.a.at;

import java.util.Set;
import java.util.SortedSet;

public final class SetDefaults {
    public static Set $default$a(at self) {
        return self.b();
    }

    public static SortedSet $default$c(at self) {
        return self.b();
    }
}
