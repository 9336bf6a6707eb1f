package com.amazon.accessdevicemanagementservice.account.coral;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;

/**
 * Input of openLiveStreamSession. Nothing in the app sets or reads its fields, so it has none here.
 */
public class OpenLiveStreamSessionRequest implements ClientOutput, ClientInput {
}
