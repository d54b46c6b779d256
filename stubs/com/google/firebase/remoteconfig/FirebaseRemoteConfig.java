// Stand-in for Firebase Remote Config (its server can't be had): values are the defaults, a fetch fails as it does
// without a server, and setRemoteValue stands for a fetched and activated value (it wins over the defaults).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    private final Map<String, String> activated = new ConcurrentHashMap<>();
    private volatile Map<String, String> defaults = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** Stands for a fetched and activated value of key; null removes it. */
    public void setRemoteValue(String key, Object value) {
        // Takes effect in the getters at once; no fetch or activate step is involved.
        if (value == null) activated.remove(key);
        else activated.put(key, String.valueOf(value));
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        Map<String, String> values = new HashMap<>();
        defaults.forEach((k, v) -> values.put(k, String.valueOf(v)));
        this.defaults = values;
        return Tasks.forResult(null);
    }

    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        return Tasks.forException(new IOException("No Remote Config server here"));
    }

    /**
     * Nothing here ever fills the activated values, so only setRemoteValue can override the
     * defaults.
     */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forException(new IOException("No Remote Config server here"));
    }

    public boolean getBoolean(String key) {
        for (String v : values(key)) {
            if (TRUE.matcher(v).matches()) return true;
            if (FALSE.matcher(v).matches()) return false;
        }
        return false;
    }

    public long getLong(String key) {
        for (String v : values(key)) {
            try {
                return Long.parseLong(v);
            } catch (NumberFormatException ignored) {
            }
        }
        return 0L;
    }

    public String getString(String key) {
        for (String v : values(key)) return v;
        return "";
    }

    private List<String> values(String key) {
        List<String> values = new ArrayList<>(2);
        if (activated.containsKey(key)) values.add(activated.get(key));
        if (defaults.containsKey(key)) values.add(defaults.get(key));
        return values;
    }
}
