/*
 * Records a sign-in attempt as an app usage event and adds the error code and text taken from a
 * registration result.
 */
package com.amazon.cosmos.metrics.kinesis.event;

import com.amazon.cosmos.events.MapRegisterResultEvent;
import com.google.gson.annotations.SerializedName;

public class SignInEvent extends AppUsageEvent {
    @SuppressWarnings("unused")
    @SerializedName("errorCode")
    private String errorCode;

    @SuppressWarnings("unused")
    @SerializedName("errorText")
    private String errorText;

    public SignInEvent(AppUsageEvent.Builder builder) {
        super(builder);
    }

    /**
     * The usage type is SIGN_IN and the extra info follows the success flag. The numeric error
     * code is stored as text, so 0 becomes "0", and the error message is copied as given.
     */
    public SignInEvent(final MapRegisterResultEvent event) {
        this(new AppUsageEvent.Builder()
                .setUsageType("SIGN_IN")
                .setExtraInfo(event.success ? "USER_LOGIN_SUCCESS" : "USER_LOGIN_FAIL"));

        this.errorCode = Integer.toString(event.errorCode);
        this.errorText = event.errorMessage;
    }
}
