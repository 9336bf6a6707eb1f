package com.amazon.whisperjoin.provisioning.registration;

/**
 * Told on the main thread of each change of the device's registration state.
 */
public interface RegistrationStateChangeListener {
    void onStateChanged(RegistrationDetails registrationDetails);
}
