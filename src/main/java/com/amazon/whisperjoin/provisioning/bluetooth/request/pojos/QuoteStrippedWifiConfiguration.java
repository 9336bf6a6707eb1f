/*
 * Validates a WifiConfiguration and copies its SSID, PSK and WEP key out of the double quotes that
 * mark ASCII notation, along with its priority, key management and hidden flag. The constructor
 * runs the SSID, PSK and WEP checks in that order. The first failing check throws
 * UnsupportedSupplicantEncodingException, so no instance is built. A PSK is kept only for WPA_PSK
 * and a WEP key only for WEP; otherwise those fields stay null. ASCII WEP keys are re-encoded as
 * upper-case hex, so any WEP key held here is in hex form.
 */
package com.amazon.whisperjoin.provisioning.bluetooth.request.pojos;

import com.amazon.whisperjoin.provisioning.exceptions.UnsupportedSupplicantEncodingException;
import com.amazon.whisperjoin.wifi.WifiConfiguration;
import com.amazon.whisperjoin.wifi.WifiKeyManagement;
import com.google.common.io.BaseEncoding;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.ToString;

import org.apache.commons.lang.StringUtils;

/**
 * This class is responsible for taking a WifiConfiguration, validating its attributes, and
 * converting them into a quote-stripped format.
 */

@ToString
@EqualsAndHashCode(callSuper = false)
public class QuoteStrippedWifiConfiguration {
    /**
     * Allowed hex WEP key lengths. Each one is exactly twice an entry of WEP_ASCII_KEY_LENGTHS,
     * because each byte becomes two hex digits.
     */
    private static final Set<Integer> WEP_HEX_KEY_LENGTHS = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(10, 26, 32, 58)));
    /**
     * Allowed lengths of an ASCII WEP key after its quotes are removed, counted in characters.
     */
    private static final Set<Integer> WEP_ASCII_KEY_LENGTHS = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(5, 13, 16, 29)));

    @Getter
    @NonNull
    private final String ssid;

    @Getter
    private final String psk;

    @Getter
    private final String wepKey;

    @Getter
    private final int priority;

    @Getter
    @NonNull
    private final WifiKeyManagement keyMgmt;

    @Getter
    private final boolean hidden;

    /**
     * wifiConfiguration must be non-null, and so must its SSID, since the SSID check calls
     * startsWith on it.
     */
    public QuoteStrippedWifiConfiguration(WifiConfiguration wifiConfiguration) {
        ssid = getValidatedSsidCopy(wifiConfiguration);
        psk = getValidatedPskCopy(wifiConfiguration);
        wepKey = getValidatedWepKeyCopy(wifiConfiguration);
        priority = wifiConfiguration.getPriority();
        keyMgmt = wifiConfiguration.getKeyMgmt();
        hidden = wifiConfiguration.isHidden();
    }

    private void assertHexEncoded(String wepKey) {
        // The key must be one or more hex digits, in either case, with nothing else around them.
        if (!Pattern.matches("\\p{XDigit}+", wepKey)) {
            throw new UnsupportedSupplicantEncodingException("Invalid Hex-encoded WEP.");
        }
    }

    private void assertValidAsciiWepKeyLength(String wepKey) {
        if (!WEP_ASCII_KEY_LENGTHS.contains(wepKey.length())) {
            throw new UnsupportedSupplicantEncodingException("Invalid length for hex WEP key.");
        }
    }

    private void assertValidHexWepKeyLength(String wepKey) {
        if (!WEP_HEX_KEY_LENGTHS.contains(wepKey.length())) {
            throw new UnsupportedSupplicantEncodingException("Invalid length for hex WEP key.");
        }
    }

    /**
     * For any key management other than WPA_PSK, this returns null without reading the PSK. A
     * WPA_PSK key must be quoted: "secret" with its quotes yields secret, while an unquoted hex
     * PSK is rejected.
     */
    private String getValidatedPskCopy(WifiConfiguration wifiConfiguration) {
        String pskCopy = null;

        if (WifiKeyManagement.WPA_PSK.equals(wifiConfiguration.getKeyMgmt())) {
            if (StringUtils.isEmpty(wifiConfiguration.getPsk())) {
                throw new UnsupportedSupplicantEncodingException("Invalid PSK. PSK can not be null or empty");
            }

            if (!isAsciiNotation(wifiConfiguration.getPsk())) {
                throw new UnsupportedSupplicantEncodingException("Invalid PSK. Remote device does not support non-Ascii encoded PSKs.");
            }
            pskCopy = wifiConfiguration.getPsk().substring(1, wifiConfiguration.getPsk().length() - 1);
        }

        return pskCopy;
    }

    /**
     * Every SSID must be in quoted form, whatever the key management; "Home" with its quotes
     * becomes Home.
     */
    private String getValidatedSsidCopy(WifiConfiguration wifiConfiguration) {
        if (!isAsciiNotation(wifiConfiguration.getSsid())) {
            throw new UnsupportedSupplicantEncodingException("Invalid SSID. Remote device does not support non-Ascii encoded SSIDs.");
        }
        return wifiConfiguration.getSsid().substring(1, wifiConfiguration.getSsid().length() - 1);
    }

    /**
     * For any key management other than WEP, this returns null. For WEP, it accepts either a
     * quoted ASCII key or an unquoted hex key and returns hex in both cases.
     */
    private String getValidatedWepKeyCopy(WifiConfiguration wifiConfiguration) {
        String wepKeyCopy = null;
        if (WifiKeyManagement.WEP.equals(wifiConfiguration.getKeyMgmt())) {
            if (StringUtils.isEmpty(wifiConfiguration.getWepKey())) {
                throw new UnsupportedSupplicantEncodingException("Invalid WEP key. WEP key can not be null or empty");
            }

            // Quoted keys are treated as ASCII: "abcde" strips to abcde, passes the length-5
            // check, and becomes 6162636465.
            if (isAsciiNotation(wifiConfiguration.getWepKey())) {
                wepKeyCopy = wifiConfiguration.getWepKey().substring(1, wifiConfiguration.getWepKey().length() - 1);
                assertValidAsciiWepKeyLength(wepKeyCopy);

                wepKeyCopy = toHexNotation(wepKeyCopy);
            } else {
                // Unquoted keys must already be hex. They are kept unchanged, including the case
                // of their letters.
                assertHexEncoded(wifiConfiguration.getWepKey());
                assertValidHexWepKeyLength(wifiConfiguration.getWepKey());

                wepKeyCopy = wifiConfiguration.getWepKey();
            }
        }
        return wepKeyCopy;
    }

    /**
     * Only the first and last characters are checked; the content between the quotes is not
     * examined.
     */
    private boolean isAsciiNotation(String string) {
        return string.startsWith("\"") && string.endsWith("\"");
    }

    private String toHexNotation(String key) {
        // Encodes the key's UTF-8 bytes as upper-case base16, two digits per byte.
        return BaseEncoding.base16().upperCase().encode(key.getBytes(Charset.forName("UTF-8")));
    }
}
