package com.amazon.mobilepushfrontend;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;

/**
 * An event that an install reports. The report names the event's class as its "__type"; nothing in the app builds one, so it has no fields here.
 */
public class Event implements ClientOutput, ClientInput {
}
