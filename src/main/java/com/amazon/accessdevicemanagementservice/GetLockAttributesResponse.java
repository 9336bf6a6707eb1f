package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;

/**
 * Answer of getLockAttributes. Nothing in the app sets or reads its fields, so it has none here.
 */
public class GetLockAttributesResponse implements ClientOutput, ClientInput {
}
