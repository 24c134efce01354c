// Stand-in for Firebase Remote Config: keeps its defaults and the values of the last fetch; activate makes the
// fetched values active. There is no server: a fetch brings what was put into the fetch handler.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private final ConfigFetchHandler fetchHandler = new ConfigFetchHandler();
    private final Map<String, Object> defaults = new HashMap<>();
    private final Map<String, Object> active = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public ConfigFetchHandler getFetchHandler() {
        return fetchHandler;
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> values) {
        defaults.clear();
        defaults.putAll(values);
        return Tasks.forResult(null);
    }

    public Task<Void> fetch() {
        return Tasks.forResult(null);
    }

    public synchronized Task<Boolean> activate() {
        Map<String, Object> fetched = fetchHandler.fetchedValues;
        boolean changed = !active.equals(fetched);
        active.clear();
        active.putAll(fetched);
        return Tasks.forResult(changed);
    }

    public synchronized long getLong(String key) {
        Object value = active.containsKey(key) ? active.get(key) : defaults.get(key);
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }
}
