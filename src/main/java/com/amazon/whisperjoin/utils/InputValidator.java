package com.amazon.whisperjoin.utils;

import com.amazon.whisperjoin.wifi.WifiKeyManagement;

import java.util.regex.Pattern;

/**
 * Checks Wi-Fi values in supplicant notation (ASCII values in double quotes, hex values bare)
 * before they are sent to a device.
 */
public final class InputValidator {

    private static final Pattern HEX = Pattern.compile("\\p{XDigit}+");

    private InputValidator() {
    }

    /**
     * A quoted SSID of 1 to 32 characters.
     */
    public static boolean isValidSsid(String ssid) {
        return isQuoted(ssid) && ssid.length() - 2 >= 1 && ssid.length() - 2 <= 32;
    }

    /**
     * A WEP key: quoted ASCII of 5, 13, 16 or 29 characters, or 10, 26, 32 or 58 hex digits.
     */
    public static boolean isValidWEPWifiConfiguration(WifiKeyManagement keyManagement, String wepKey) {
        if (keyManagement != WifiKeyManagement.WEP || wepKey == null) {
            return false;
        }
        if (isQuoted(wepKey)) {
            int length = wepKey.length() - 2;
            return length == 5 || length == 13 || length == 16 || length == 29;
        }
        int length = wepKey.length();
        return HEX.matcher(wepKey).matches() && (length == 10 || length == 26 || length == 32 || length == 58);
    }

    /**
     * A WPA passphrase: quoted ASCII of 8 to 63 characters.
     */
    public static boolean isValidWPAWifiConfiguration(WifiKeyManagement keyManagement, String psk) {
        if (keyManagement != WifiKeyManagement.WPA_PSK || !isQuoted(psk)) {
            return false;
        }
        int length = psk.length() - 2;
        return length >= 8 && length <= 63;
    }

    private static boolean isQuoted(String value) {
        return value != null && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"");
    }
}
