package com.amazon.coral.envelope;

/**
 * Stand-in for the Coral envelope type: the document that EvaluateSecureDeliveryPreference
 * requests and responses carry. Nothing in the app reads into it, so it has no members; it goes
 * over the wire as a JSON object.
 */
public class Envelope {
}
