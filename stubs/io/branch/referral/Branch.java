// Stand-in for the Branch deep-link SDK: keeps the sessions started and the events logged; no server, so a session
// answers with what its own link data says.
package io.branch.referral;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.elberex.app.LinkError;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class Branch {
    private static Branch autoInstance;
    public final List<String> events = new ArrayList<>();
    public final List<InitSessionBuilder> sessions = new ArrayList<>();

    public static synchronized Branch getAutoInstance(Context context) {
        if (autoInstance == null) {
            autoInstance = new Branch();
        }
        return autoInstance;
    }

    public static InitSessionBuilder sessionBuilder(Activity activity) {
        return new InitSessionBuilder(activity);
    }

    /**
     * Only appends the action to events, while Branch itself sends it to its servers.
     */
    public void userCompletedAction(String action) {
        events.add(action);
    }

    public interface BranchReferralInitListener {
        void onInitFinished(JSONObject referringParams, LinkError error);
    }

    public static class InitSessionBuilder {
        public final Activity activity;
        public BranchReferralInitListener callback;
        public boolean isReInitializing;
        public Uri uri;

        InitSessionBuilder(Activity activity) {
            this.activity = activity;
        }

        // init, or reInit when isReInitializing is set
        public void init() {
            // Unlike Branch, which answers after a request to its servers, this stub builds the
            // link data from uri alone and calls back at once on the calling thread, always with
            // no error.
            Branch.getAutoInstance(activity).sessions.add(this);
            JSONObject params = new JSONObject();
            try {
                params.put("+clicked_branch_link", uri != null);
                if (uri != null) {
                    params.put("~referring_link", uri.toString());
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            if (callback != null) {
                callback.onInitFinished(params, null);
            }
        }
    }
}
