// Stand-in for an AppLovin ExoPlayer collection interface: looks up the collection for a key.
package com.applovin.exoplayer2.common.a;

import java.util.Collection;

public interface z {
    Collection a(Object key);
}
