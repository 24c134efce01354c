/*
 * Plain holder. The constructor copies the seven strings into public fields in parameter order
 * with no checks, so nulls are kept as given and the fields can be changed afterwards.
 */
package com.elberex.app;

// Arguments the SDKs are started with (built by MyApplication).
public class AdSettings {
    public String appId;
    public String apiKey;
    public String appName;
    public String buildNumber;
    public String platform;
    public String placementId;
    public String adUnitId;

    public AdSettings(String appId, String apiKey, String appName, String buildNumber, String platform,
                      String placementId, String adUnitId) {
        this.appId = appId;
        this.apiKey = apiKey;
        this.appName = appName;
        this.buildNumber = buildNumber;
        this.platform = platform;
        this.placementId = placementId;
        this.adUnitId = adUnitId;
    }
}
