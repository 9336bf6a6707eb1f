package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;

/**
 * Input of setRequestStatus. Nothing in the app sets or reads its fields, so it has none here.
 */
public class SetRequestStatusInput implements ClientOutput, ClientInput {
}
