// Stand-in for the Facebook AppEventsLogger (analytics service, not rebuilt): the factory and the logger implementation it holds.
package com.facebook.appevents;

import android.content.Context;

public class AppEventsLogger {
    public final AppEventsLoggerImpl loggerImpl;

    private AppEventsLogger(Context context) {
        this.loggerImpl = new AppEventsLoggerImpl(context);
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger(context);
    }
}
