// Stand-in for the Facebook AppEventsLogger (analytics service, not rebuilt): the factory and the logger implementation it holds.
package com.facebook.appevents;

import android.content.Context;

public class AppEventsLogger {
    public final u5df2u5df1u5df1u5df2u5df2u5df2u5df2 巳己己已已己已己;

    private AppEventsLogger(Context context) {
        this.巳己己已已己已己 = new u5df2u5df1u5df1u5df2u5df2u5df2u5df2(context);
    }

    public static AppEventsLogger 已已巳己巳已巳已(Context context) {
        return new AppEventsLogger(context);
    }
}
