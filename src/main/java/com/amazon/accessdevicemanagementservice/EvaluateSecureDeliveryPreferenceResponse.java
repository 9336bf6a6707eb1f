/*
 * Wraps a single Envelope document as the reply type paired with
 * EvaluateSecureDeliveryPreferenceRequest, and its setter makes it mutable.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;
import com.amazon.coral.envelope.Envelope;

public class EvaluateSecureDeliveryPreferenceResponse implements ClientOutput, ClientInput
{
    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.EvaluateSecureDeliveryPreferenceResponse");
    private Envelope document;

    public boolean equals(Object obj)
    {
        // A null argument or an unrelated type fails the instanceof test and yields false; the
        // class is not final, so a subclass instance passes this test.
        if (!(obj instanceof EvaluateSecureDeliveryPreferenceResponse))
        {
            return false;
        }
        EvaluateSecureDeliveryPreferenceResponse evaluateSecureDeliveryPreferenceResponse = (EvaluateSecureDeliveryPreferenceResponse)obj;
        return Helper.equals(this.document, evaluateSecureDeliveryPreferenceResponse.document);
    }

    public int hashCode()
    {
        // The hash is seeded with classNameHashCode, so this type and the request type, which also
        // holds a document, give different inputs to Helper.hash.
        return Helper.hash(classNameHashCode, this.document);
    }

    public Envelope getDocument()
    {
        return document;
    }

    public void setDocument(Envelope envelope)
    {
        this.document = envelope;
    }

}
