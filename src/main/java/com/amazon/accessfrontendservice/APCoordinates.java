package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;

/**
 * Coordinates of an access point. Nothing in the app sets or reads its fields, so it has none here.
 */
public class APCoordinates implements ClientOutput, ClientInput {
}
