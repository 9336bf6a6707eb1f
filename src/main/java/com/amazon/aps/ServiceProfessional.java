package com.amazon.aps;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;

/**
 * The service professional of an access window. Nothing in the app sets or reads its fields, so it has none here.
 */
public class ServiceProfessional implements ClientOutput, ClientInput {
}
