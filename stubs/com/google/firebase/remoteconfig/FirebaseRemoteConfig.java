// Stand-in for Firebase Remote Config (not served): defaults from the app's XML resource, and the
// "console" is the JSON file ({"key": "value"}) that the system property
// "englishwithnour.remoteconfig" names; with the property unset the defaults stand alone.
package com.google.firebase.remoteconfig;

import android.app.Application;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.xmlpull.v1.XmlPullParser;

import java.io.FileReader;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig sInstance;
    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (sInstance == null) sInstance = new FirebaseRemoteConfig();
        return sInstance;
    }

    /**
     * The settings are ignored, so no minimum fetch interval is enforced here, unlike Firebase.
     */
    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
    }

    /** Reads a defaultsMap resource: entry elements with key and value. */
    public void setDefaults(int xmlResId) {
        try (XmlResourceParser parser = application().getResources().getXml(xmlResId)) {
            String key = null, tag = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) tag = parser.getName();
                else if (event == XmlPullParser.END_TAG) tag = null;
                else if (event == XmlPullParser.TEXT && "key".equals(tag)) key = parser.getText();
                else if (event == XmlPullParser.TEXT && "value".equals(tag)) defaults.put(key, parser.getText());
            }
        } catch (Exception e) {
            throw new IllegalStateException("remote config defaults", e);
        }
    }

    /** Fetches the console's values and activates them over the defaults. */
    public Task<Boolean> fetchAndActivate() {
        String path = System.getProperty("englishwithnour.remoteconfig");
        Map<String, String> fetched = new HashMap<>();
        if (path != null) {
            try (Reader reader = new FileReader(path)) {
                Map<String, String> values = new Gson().fromJson(reader, new TypeToken<Map<String, String>>() {}.getType());
                if (values != null) fetched.putAll(values);
            } catch (Exception e) {
                return Tasks.forException(e);
            }
        }
        // With the property unset, this clears values fetched earlier, so only the defaults
        // remain.
        active.clear();
        active.putAll(fetched);
        // Always true here, whereas Firebase gives false when the fetched values were already
        // active.
        return Tasks.forResult(true);
    }

    public Map<String, FirebaseRemoteConfigValue> getAll() {
        Map<String, FirebaseRemoteConfigValue> all = new HashMap<>();
        for (Map.Entry<String, String> e : defaults.entrySet())
            all.put(e.getKey(), new FirebaseRemoteConfigValue(e.getValue()));
        for (Map.Entry<String, String> e : active.entrySet())
            all.put(e.getKey(), new FirebaseRemoteConfigValue(e.getValue()));
        return all;
    }

    private static Application application() throws ReflectiveOperationException {
        return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
    }
}
