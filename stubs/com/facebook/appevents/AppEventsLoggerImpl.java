// Stand-in for the Facebook app-events logger implementation: keeps the logged events in a list instead of sending them.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AppEventsLoggerImpl {
    public final Context context;
    public final List<Pair<String, Bundle>> loggedEvents = Collections.synchronizedList(new ArrayList<>());

    public AppEventsLoggerImpl(Context context) {
        this.context = context;
    }

    public void logEvent(String eventName, Bundle parameters) {
        loggedEvents.add(new Pair<>(eventName, parameters));
    }
}
