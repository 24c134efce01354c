// Stand-in for an AppLovin ExoPlayer interface (type only).
package com.applovin.exoplayer2.k;

public interface v {
}
