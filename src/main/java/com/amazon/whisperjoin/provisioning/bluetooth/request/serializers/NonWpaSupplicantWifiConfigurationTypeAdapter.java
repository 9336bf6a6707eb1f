/*
 * Gson serializer that wraps a WifiConfiguration in QuoteStrippedWifiConfiguration, whose checks
 * may throw, and turns that wrapper's fields into JSON.
 */
package com.amazon.whisperjoin.provisioning.bluetooth.request.serializers;

import com.amazon.whisperjoin.provisioning.bluetooth.request.pojos.QuoteStrippedWifiConfiguration;
import com.amazon.whisperjoin.wifi.WifiConfiguration;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class NonWpaSupplicantWifiConfigurationTypeAdapter implements JsonSerializer<WifiConfiguration> {
    /**
     * A default Gson with no adapters, so the wrapper is serialized by reflection, and its null
     * PSK or WEP key fields are left out.
     */
    private final Gson mGson = new Gson();

    @Override
    public JsonElement serialize(WifiConfiguration src, Type typeOfSrc, JsonSerializationContext context) {
        QuoteStrippedWifiConfiguration quoteStrippedWifiConfiguration = new QuoteStrippedWifiConfiguration(src);
        return mGson.toJsonTree(quoteStrippedWifiConfiguration);
    }
}
