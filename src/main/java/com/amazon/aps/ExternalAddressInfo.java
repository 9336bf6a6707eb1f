package com.amazon.aps;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;

/**
 * An address as another service holds it. Nothing in the app sets or reads its fields, so it has none here.
 */
public class ExternalAddressInfo implements ClientOutput, ClientInput {
}
