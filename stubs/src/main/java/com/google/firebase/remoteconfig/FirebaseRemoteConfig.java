// Stand-in for Firebase Remote Config (firebase-config, not served). Its server is the settings file remote_config.json
// (stubs/src/main/resources, a JSON object key -> value): fetch() reads it, activate() makes the fetched values the ones the
// getters return, as the real client does; a key that no activated value has comes from the defaults the app sets.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;
    public static final double DEFAULT_VALUE_FOR_DOUBLE = 0D;
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;

    private static FirebaseRemoteConfig instance;
    private final Map<String, String> defaults = new HashMap<>();
    /** The values of the last fetch, not yet activated. */
    private Map<String, String> fetched;
    /** The activated values. */
    private final Map<String, String> active = new HashMap<>();
    private FirebaseRemoteConfigSettings settings;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> values) {
        synchronized (defaults) {
            defaults.clear();
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return Tasks.forResult(null);
    }

    /** Like fetch(): the minimum interval does not matter, the settings file is read each time. */
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        return fetch();
    }

    /** Fetches, then activates; completes with whether the fetch brought values that were not active yet. */
    public Task<Boolean> fetchAndActivate() {
        fetch();
        return activate();
    }

    /** Reads the settings file (the server's answer); its values apply after activate(). */
    public Task<Void> fetch() {
        Map<String, String> values = new HashMap<>();
        try (InputStream in = FirebaseRemoteConfig.class.getResourceAsStream("/remote_config.json")) {
            if (in == null) {
                return Tasks.forException(new IOException("remote_config.json is not on the class path"));
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            JSONObject json = new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, String.valueOf(json.get(key)));
            }
        } catch (IOException | JSONException e) {
            return Tasks.forException(e);
        }
        synchronized (defaults) {
            fetched = values;
        }
        return Tasks.forResult(null);
    }

    /** Makes the last fetched values active; completes with false when there was nothing new to activate. */
    public Task<Boolean> activate() {
        synchronized (defaults) {
            if (fetched == null || fetched.equals(active)) {
                return Tasks.forResult(false);
            }
            active.clear();
            active.putAll(fetched);
            return Tasks.forResult(true);
        }
    }

    private String value(String key) {
        synchronized (defaults) {
            String value = active.get(key);
            return value != null ? value : defaults.get(key);
        }
    }

    public String getString(String key) {
        String value = value(key);
        return value == null ? DEFAULT_VALUE_FOR_STRING : value;
    }

    public boolean getBoolean(String key) {
        String value = value(key);
        return value == null ? DEFAULT_VALUE_FOR_BOOLEAN : value.matches("(?i)1|true|t|yes|y|on");
    }

    public long getLong(String key) {
        String value = value(key);
        try {
            return value == null ? DEFAULT_VALUE_FOR_LONG : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return DEFAULT_VALUE_FOR_LONG;
        }
    }

    public double getDouble(String key) {
        String value = value(key);
        try {
            return value == null ? DEFAULT_VALUE_FOR_DOUBLE : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return DEFAULT_VALUE_FOR_DOUBLE;
        }
    }
}
