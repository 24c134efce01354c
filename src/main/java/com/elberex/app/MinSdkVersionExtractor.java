/*
 * Firebase library-version extractor that takes a Context and returns its application's
 * minSdkVersion as text.
 */
package com.elberex.app;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.google.firebase.platforminfo.LibraryVersionComponent;

// Reports the app's minSdkVersion, or an empty string where it is not available.
public final class MinSdkVersionExtractor implements LibraryVersionComponent.VersionExtractor {
    public static final MinSdkVersionExtractor INSTANCE = new MinSdkVersionExtractor();

    @Override
    public final String extract(Object ctx) {
        Context context = (Context) ctx;
        ApplicationInfo it = context.getApplicationInfo();
        // ApplicationInfo.minSdkVersion exists only from API 24 (N), so older devices and a null
        // info both yield an empty string.
        if (it == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return "";
        }
        return String.valueOf(it.minSdkVersion);
    }
}
