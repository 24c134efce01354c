package com.elberex.app;

import android.app.Application;

// Runtime context kept in AdConfigHolder.appRef once the SDKs are started.
public class ApplicationRef {
    public Application application;
    public int stage;
    public String campaignId;
    public String sourceName;
    public String mediumName;
    public String metaValue;
    public LogTarget logTarget;
}
