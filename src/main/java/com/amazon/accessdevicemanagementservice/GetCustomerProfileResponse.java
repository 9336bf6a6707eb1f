package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;

/**
 * Answer of getCustomerProfile. Nothing in the app sets or reads its fields, so it has none here.
 */
public class GetCustomerProfileResponse implements ClientOutput, ClientInput {
}
