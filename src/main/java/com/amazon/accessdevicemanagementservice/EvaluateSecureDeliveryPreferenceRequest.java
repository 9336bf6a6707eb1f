/*
 * Holds the two inputs of one request, an Envelope document and a list of identifier strings, as a
 * mutable value object that fits either side of the client base because it implements both
 * ClientInput and ClientOutput. The setters fill the fields in any order and the getters read them
 * back unchanged. equals and hashCode both pass the same two fields to Helper, which keeps the two
 * methods consistent.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;
import com.amazon.coral.envelope.Envelope;

import java.util.List;

public class EvaluateSecureDeliveryPreferenceRequest implements ClientOutput, ClientInput
{
    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.EvaluateSecureDeliveryPreferenceRequest");
    private Envelope document;
    private List<String> identifiers;

    public boolean equals(Object obj)
    {
        if (!(obj instanceof EvaluateSecureDeliveryPreferenceRequest))
        {
            return false;
        }
        EvaluateSecureDeliveryPreferenceRequest evaluateSecureDeliveryPreferenceRequest = (EvaluateSecureDeliveryPreferenceRequest)obj;
        return Helper.equals(this.document, evaluateSecureDeliveryPreferenceRequest.document) && Helper.equals(this.identifiers, evaluateSecureDeliveryPreferenceRequest.identifiers);
    }

    public int hashCode()
    {
        return Helper.hash(classNameHashCode, this.document, this.identifiers);
    }

    public Envelope getDocument()
    {
        return document;
    }

    public List<java.lang.String> getIdentifiers()
    {
        return identifiers;
    }

    public void setDocument(Envelope envelope)
    {
        this.document = envelope;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes made to that list show up
     * through getIdentifiers.
     */
    public void setIdentifiers(List<java.lang.String> list)
    {
        this.identifiers = list;
    }

}
