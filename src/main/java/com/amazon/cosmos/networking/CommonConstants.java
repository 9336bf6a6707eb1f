/*
 * Supplies locale-dependent text. Because the locale string is always en_US, getLocalizedText
 * returns the learn-more link resource in every case.
 */
package com.amazon.cosmos.networking;

import com.amazon.cosmos.R;
import com.amazon.cosmos.utils.ResourceHelper;

import java.util.Locale;

public class CommonConstants {

    @SuppressWarnings("WeakerAccess")
    public static String getLocalizedText() {
        switch (getLocaleString()) {
            case "en_US":
            default:
                return ResourceHelper.getString(R.string.learn_more_link);
        }
    }

    public static String getLocaleString() {
        Locale locale = ResourceHelper.getConfiguration().locale;
        // This is a reference comparison, so any locale other than the Locale.US instance,
        // including null, is replaced and the result is always en_US.
        if (locale == null || locale != Locale.US) {
            locale = Locale.US;
        }
        return String.format("%s_%s",
                locale.getLanguage(),
                locale.getCountry());
    }

}
