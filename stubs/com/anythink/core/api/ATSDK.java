// Stand-in for the AnyThink/TopOn ad SDK entry point: no network, no real ads.
// init() only records what the app started it with; a test may set failLoads to make loads report failure.
package com.anythink.core.api;

import android.content.Context;

public class ATSDK {
    public static Context context;
    public static String appId;
    public static String appKey;
    public static boolean failLoads = false;

    public static void init(Context context, String appId, String appKey) {
        ATSDK.context = context.getApplicationContext();
        ATSDK.appId = appId;
        ATSDK.appKey = appKey;
    }
}
