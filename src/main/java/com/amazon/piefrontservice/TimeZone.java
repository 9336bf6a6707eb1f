package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;

/**
 * A time zone as the service lists it. Nothing in the app sets or reads its fields, so it has none here.
 */
public class TimeZone implements ClientOutput, ClientInput {
}
