package com.elberex.app;

// Same gate as AdConfigHolder.instance (set together by MyApplication).
public class SdkHolder {
    public static ApplicationRef current;
}
