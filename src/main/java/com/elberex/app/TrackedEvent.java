package com.elberex.app;

import android.content.Context;

import io.branch.referral.Branch;

// A deep-link SDK event with a name, logged through Branch.
public class TrackedEvent {
    public final String name;

    public TrackedEvent(String name) {
        this.name = name;
    }

    public void log(Context context) {
        Branch.getAutoInstance(context).userCompletedAction(name);
    }
}
