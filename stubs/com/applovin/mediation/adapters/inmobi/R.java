// Stand-in for com.applovin.mediation.adapters.inmobi.R (the AppLovin InMobi adapter's resource class):
// its id.imageView is the app's own id of that name, which the item layouts use.
package com.applovin.mediation.adapters.inmobi;

public final class R {
    public static final class id {
        public static final int imageView = com.elberex.app.R.id.imageView;
    }
}
