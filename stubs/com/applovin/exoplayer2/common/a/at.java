// Stand-in for an AppLovin ExoPlayer sorted-set interface: its sorted key set.
package com.applovin.exoplayer2.common.a;

import java.util.SortedSet;

public interface at {
    SortedSet b();
}
