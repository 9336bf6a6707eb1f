package com.amazon.accessfrontendservice;

/**
 * Customer feedback sent through AFS. It carries the same fields as the ACIS request of the same
 * name, so it takes them from there.
 */
public class SubmitCustomerFeedbackRequest extends com.amazon.acis.SubmitCustomerFeedbackRequest {
}
