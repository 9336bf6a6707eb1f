package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;

/**
 * Answer of requestDeviceActionPreCheck. Nothing in the app sets or reads its fields, so it has none here.
 */
public class RequestDeviceActionPreCheckResponse implements ClientOutput, ClientInput {
}
