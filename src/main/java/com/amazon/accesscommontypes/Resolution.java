package com.amazon.accesscommontypes;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;

/**
 * The video resolution a camera stream request asks for. Nothing in the app sets one, so it has no
 * fields here.
 */
public class Resolution implements ClientOutput, ClientInput
{
}
