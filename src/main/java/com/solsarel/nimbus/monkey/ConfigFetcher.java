/*
 * Reads the text at the URL in params[0] and parses it as a JSON object. It saves the adunitid,
 * version and url_update values in the activity's private preferences as AD_UNIT_ID, VERSION and
 * URL_UPDATE. Any exception is printed and swallowed, and the result is null on every path.
 */
package com.solsarel.nimbus.monkey;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

import org.json.JSONObject;

public final class ConfigFetcher {

    MainActivity activity;

    public ConfigFetcher(final MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Downloads the JSON config from the given URL and stores its values in
     * the preferences.
     */
    public String fetchConfig(final String... params) {

        // Try to connect
        try {
            // An empty params array throws here and is caught below, like any network or parse
            // failure.
            final URL url = new URL(params[0]);
            final StringBuilder total = new StringBuilder();
            try (final BufferedReader reader = new BufferedReader(new InputStreamReader(url.openStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    // Lines are joined with no separator, so the line breaks in the response are
                    // dropped before parsing.
                    total.append(line);
                }
            }

            // Parse result

            final JSONObject jsonResult = new JSONObject(total.toString());
            // All three reads finish before any write, so a missing or mistyped key throws and
            // leaves the stored preferences as they were.
            final String adunitid =  jsonResult.getString("adunitid");
            final int version = jsonResult.getInt("version");
            final String url_update = jsonResult.getString("url_update");

            // save parse data into preference
            final SharedPreferences preferences = this.activity.getPreferences(Context.MODE_PRIVATE);
            // Each value is committed on its own, and the boolean results are not checked.
            preferences.edit().putString("AD_UNIT_ID", adunitid).commit();
            preferences.edit().putInt("VERSION", version).commit();
            preferences.edit().putString("URL_UPDATE", url_update).commit();

        } catch (final Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
