/*
 * Gson deserializer that turns a scan-result JSON object into a WifiScanResult, puts the SSID back
 * into quoted notation, and fills defaults for missing frequency and signal fields. It expects
 * string ssid and keyMgmt members; after the WPA2_PSK remapping, keyMgmt must name a
 * WifiKeyManagement constant.
 */
package com.amazon.whisperjoin.provisioning.bluetooth.request.serializers;

import com.amazon.whisperjoin.wifi.WifiKeyManagement;
import com.amazon.whisperjoin.wifi.WifiScanResult;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class NonWpaSupplicantWifiScanResultTypeAdapter implements JsonDeserializer<WifiScanResult> {

    private static final String KEY_MANAGEMENT = "keyMgmt";
    private static final String SSID = "ssid";
    private static final String FREQUENCY = "freqMhz";
    private static final String RSSI = "rssi";

    final Gson mGson = new Gson();

    @Override
    public WifiScanResult deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Any occurrence of "WPA2_PSK" in the keyMgmt value maps keyMgmt to WPA_PSK. This runs before
        // valueOf, which accepts only WifiKeyManagement constant names.
        if (json.getAsJsonObject().has(KEY_MANAGEMENT) && json.getAsJsonObject().get(KEY_MANAGEMENT).getAsString().contains("WPA2_PSK")) {
            // Overwrites the member in the caller's own JsonObject, so whoever holds json sees the
            // change after this call.
            json.getAsJsonObject().addProperty(KEY_MANAGEMENT, WifiKeyManagement.WPA_PSK.toString());
        }
        JsonObject deviceScanResultJson = json.getAsJsonObject();
        // Wraps the raw SSID in double quotes, so Home becomes "Home", the quoted form that
        // QuoteStrippedWifiConfiguration expects.
        String ssid = "\""+deviceScanResultJson.get(SSID).getAsString()+"\"";
        // valueOf throws IllegalArgumentException for any name that is not a WifiKeyManagement
        // constant.
        WifiKeyManagement keyMgmt = WifiKeyManagement.valueOf(deviceScanResultJson.get(KEY_MANAGEMENT).getAsString());
        // Missing members default to 0 for frequency and -100 for RSSI instead of failing.
        int frequency = (deviceScanResultJson.has(FREQUENCY) ? deviceScanResultJson.get(FREQUENCY).getAsInt() : 0);
        int rssi = (deviceScanResultJson.has(RSSI) ? deviceScanResultJson.get(RSSI).getAsInt() : -100);

        return  new WifiScanResult(ssid, keyMgmt, frequency, rssi);
    }
}
