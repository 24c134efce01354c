package com.elberex.app;

// A screen that names itself in the ad analytics.
public interface AdPageNameProvider {
    String getPageName();
}
