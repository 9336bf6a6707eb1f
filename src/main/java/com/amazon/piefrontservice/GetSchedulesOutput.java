package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;

/**
 * Answer of getSchedules. Nothing in the app sets or reads its fields, so it has none here.
 */
public class GetSchedulesOutput implements ClientOutput, ClientInput {
}
