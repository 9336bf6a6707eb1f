/*
 * Maps the debug environment preference to the lock library's environment name: exactly "GAMMA"
 * gives "PILOT", and any other value gives "PRODUCTION".
 */
package com.amazon.cosmos.ui.oobe.denali;

import com.amazon.cosmos.ui.settings.DebugPreferences;

public class RalroraEnvironment {
    private final DebugPreferences debugPreferences;

    public RalroraEnvironment(DebugPreferences debugPreferences) {
        this.debugPreferences = debugPreferences;
    }

    public String getEnvironmentName() {
        // The comparison is case-sensitive, so "gamma" maps to "PRODUCTION".
        return debugPreferences.getEnvironment().equals("GAMMA") ?
                "PILOT" : "PRODUCTION";
    }
}
