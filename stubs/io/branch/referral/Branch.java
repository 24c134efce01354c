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
    public final List<u5df2u5df1u5df3u5df2u5df2u5df3> sessions = new ArrayList<>();

    // getAutoInstance
    public static synchronized Branch 己已已巳已已(Context context) {
        if (autoInstance == null) {
            autoInstance = new Branch();
        }
        return autoInstance;
    }

    // sessionBuilder
    public static u5df2u5df1u5df3u5df2u5df2u5df3 己己巳己已已已己(Activity activity) {
        return new u5df2u5df1u5df3u5df2u5df2u5df3(activity);
    }

    public void userCompletedAction(String action) {
        events.add(action);
    }

    // session init callback
    public interface u5df1u5df3u5df2u5df1u5df3u5df1 {
        void 巳己己已已己已己(JSONObject referringParams, LinkError error);
    }

    // session builder
    public static class u5df2u5df1u5df3u5df2u5df2u5df3 {
        public final Activity activity;
        public u5df1u5df3u5df2u5df1u5df3u5df1 巳己己已已己已己;
        public boolean 己己巳己已已己已;
        public Uri 己巳已己巳己;

        u5df2u5df1u5df3u5df2u5df2u5df3(Activity activity) {
            this.activity = activity;
        }

        // init (reInit when the flag is set)
        public void 巳己己已已己已己() {
            Branch.己已已巳已已(activity).sessions.add(this);
            JSONObject params = new JSONObject();
            try {
                params.put("+clicked_branch_link", 己巳已己巳己 != null);
                if (己巳已己巳己 != null) {
                    params.put("~referring_link", 己巳已己巳己.toString());
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            if (巳己己已已己已己 != null) {
                巳己己已已己已己.巳己己已已己已己(params, null);
            }
        }
    }
}
