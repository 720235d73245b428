package app.settings;

import app.install.FeatureHelper;

import org.json.JSONException;
import org.json.JSONObject;

/** Turns a settings JSON object into Settings. */
public interface SettingsParser {

    Settings parseSettings(FeatureHelper featureHelper, JSONObject json) throws JSONException;
}
