/*
 * Read-only accessors for a session's data, API key, timing values, dependencies and flags.
 */
package com.elberex.app;

import com.flurry.sdk.ji;

public interface SessionData {
    ji getData();

    long getTimeZoneSkewMillis();

    long getLastActiveTimestamp();

    String getApiKey();

    SessionDependencies getDependencies();

    byte getDatabaseVersion();

    boolean getSkipFilesUpload();
}
