package com.amazon.cosmos.data;

import com.amazon.cosmos.ui.messaging.MessageKey;
import com.amazon.cosmos.utils.CollectionUtils;
import com.amazon.cosmos.utils.ResourceHelper;

import java.util.Map;

public class MessageKeyConfigurations {
    private final ServiceConfigurations serviceConfigurations;

    public MessageKeyConfigurations(final ServiceConfigurations serviceConfigurations) {
        this.serviceConfigurations = serviceConfigurations;
    }

    /**
     * This should always return a value. If the configuration is empty or lacks the key, we
     * fall back to a default copy based on the MessageKey class.
     */
    public String getMessage(final MessageKey messageKey) {
        final Map<String, String> configs = serviceConfigurations.getMessagingLinks();

        final String defaultString = ResourceHelper.getString(messageKey.defaultTextResourceId);

        if (CollectionUtils.isNullOrEmptyMap(configs)) {
            return defaultString;
        } else {
            if (configs.containsKey(messageKey.key.toUpperCase())) {
                return configs.get(messageKey.key.toUpperCase());
            } else {
                return defaultString;
            }
        }
    }
}
