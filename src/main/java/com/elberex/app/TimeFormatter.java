package com.elberex.app;

import android.content.Context;
import android.text.format.DateUtils;

// Click time as text: the "recent" label within the last minute, else relative ("5 minutes ago") or a date.
public final class TimeFormatter {
    private TimeFormatter() {
    }

    public static String format(long millis, Context context) {
        long now = System.currentTimeMillis();
        if (now - millis < DateUtils.MINUTE_IN_MILLIS) {
            return context.getString(R.string.history_recent);
        }
        return DateUtils.getRelativeTimeSpanString(millis, now, DateUtils.MINUTE_IN_MILLIS).toString();
    }
}
