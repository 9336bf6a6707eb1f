package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;

/**
 * Input of performActionOnDevice. Nothing in the app sets or reads its fields, so it has none here.
 */
public class PerformActionOnDeviceRequest implements ClientOutput, ClientInput {
}
