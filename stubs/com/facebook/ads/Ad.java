// Stand-in for the Facebook Audience Network Ad type (ad service, not rebuilt; types only).
package com.facebook.ads;

public interface Ad {
    interface LoadConfigBuilder {
    }
}
