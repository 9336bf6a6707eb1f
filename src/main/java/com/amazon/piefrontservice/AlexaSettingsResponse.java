/*
 * Wraps one AlexaSettingsInfo as a response body, and both equality and hashing depend only on
 * that nested object plus a per-class hash seed.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class AlexaSettingsResponse implements ClientOutput, ClientInput {

    private AlexaSettingsInfo alexaAccount;

    private static final int classNameHashCode;

    @Override
    public int hashCode() {
        return Helper.hash(classNameHashCode, alexaAccount);
    }

    public AlexaSettingsInfo getAlexaAccount() {
        return alexaAccount;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof AlexaSettingsResponse)) {
            return false;
        }
        AlexaSettingsResponse other = (AlexaSettingsResponse) obj;
        return Helper.equals(alexaAccount, other.alexaAccount);
    }

    static {
        classNameHashCode = Helper.hash("com.amazon.piefrontservice.AlexaSettingsResponse");
    }

    
    /**
     * Stores the reference it is given, so later edits to that AlexaSettingsInfo show through this
     * response and shift its hash.
     */
    public void setAlexaAccount(AlexaSettingsInfo alexaAccount) {
        this.alexaAccount = alexaAccount;
    }

}
