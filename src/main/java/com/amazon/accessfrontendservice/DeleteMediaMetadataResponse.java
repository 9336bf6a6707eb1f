package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;

/**
 * Answer of deleteMediaMetadata. Nothing in the app sets or reads its fields, so it has none here.
 */
public class DeleteMediaMetadataResponse implements ClientOutput, ClientInput {
}
