// Stand-in for the Facebook app-events logger implementation: keeps the logged events in a list instead of sending them.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class u5df2u5df1u5df1u5df2u5df2u5df2u5df2 {
    public final Context context;
    public final List<Pair<String, Bundle>> loggedEvents = Collections.synchronizedList(new ArrayList<>());

    public u5df2u5df1u5df1u5df2u5df2u5df2u5df2(Context context) {
        this.context = context;
    }

    public void 己己巳己已已己已(String eventName, Bundle parameters) {
        loggedEvents.add(new Pair<>(eventName, parameters));
    }
}
