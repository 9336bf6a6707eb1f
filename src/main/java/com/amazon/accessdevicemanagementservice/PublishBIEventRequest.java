package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;

/**
 * Input of publishBIEvent. Nothing in the app sets or reads its fields, so it has none here.
 */
public class PublishBIEventRequest implements ClientOutput, ClientInput {
}
