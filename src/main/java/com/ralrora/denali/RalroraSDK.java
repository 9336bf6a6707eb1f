package com.ralrora.denali;

import android.app.Application;

import com.ralrora.home.sdk.config.Environment;
import com.ralrora.home.sdk.config.RalroraHomeSDK;

/**
 * Entry point of the Denali lock library: picks the environment by name (PILOT or PRODUCTION).
 */
public final class RalroraSDK {

    private RalroraSDK() {
    }

    public static void initialize(Application application, String environmentName) {
        RalroraHomeSDK.initialize(application, Environment.named(environmentName));
    }
}
