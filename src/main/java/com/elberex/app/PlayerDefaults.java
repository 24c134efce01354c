package com.elberex.app;

import com.applovin.exoplayer2.k.v;

/**
 * 接口 v 默认方法的静态实现。
 */
public final class PlayerDefaults {

    /**
     * 默认实现为空操作。
     */
    public static void applyDefault(v instance, long value) {}
}
