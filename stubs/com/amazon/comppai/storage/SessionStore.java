// Stand-in for com.amazon.comppai.storage.SessionStore (outside the tree): what the customer has
// already seen in this run of the app, kept in memory for the session.
package com.amazon.comppai.storage;

import java.util.HashSet;
import java.util.Set;

public class SessionStore {
    private final Set<Object> playAudioWarningSeen = new HashSet<>();

    public synchronized boolean isPlayAudioEnabledWarningDialogSeen(Object deviceIdentifier) {
        return playAudioWarningSeen.contains(deviceIdentifier);
    }

    public synchronized void setPlayAudioEnabledWarningDialogSeen(Object deviceIdentifier, boolean seen) {
        if (seen) {
            playAudioWarningSeen.add(deviceIdentifier);
        } else {
            playAudioWarningSeen.remove(deviceIdentifier);
        }
    }
}
