// Stand-in for the Facebook Audience Network FullScreenAd type (ad service, not rebuilt; types only).
package com.facebook.ads;

public interface FullScreenAd extends Ad {
    interface ShowConfigBuilder {
    }
}
