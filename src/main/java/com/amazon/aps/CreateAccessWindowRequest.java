package com.amazon.aps;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

/**
 * CreateAccessWindowRequest.
 */
public class CreateAccessWindowRequest
        implements
            ClientOutput,
            ClientInput {

    /**
     * The class-name hash is folded in first, so this type hashes apart from other types whose
     * fields overlap with it.
     */
    private static final int classNameHashCode =
        Helper.hash("com.amazon.aps.CreateAccessWindowRequest");

    /**
     * Access location identifier.
     */
    private String accessLocationId;
    /**
     * address information.
     */
    private ExternalAddressInfo addressInfo;
    /**
     * Client ID of the caller.
     */
    private String clientId;
    /**
     * Amazon customer identifier.
     */
    private String customerId;
    /**
     * End time of the access window.
     */
    private String endTime;
    /**
     * Recurrence ID in case access window was created as part of a recurring schedule.
     */
    private String recurrenceId;
    /**
     * Description of the service.
     */
    private String serviceDescription;
    /**
     * Unique identifier of the professional service.
     */
    private String serviceId;
    /**
     * URL of the service order to be associated with the access window.
     */
    private String serviceOrderUrl;
    /**
     * Professional information.
     */
    private ServiceProfessional serviceProfessional;
    /**
     * Start time of the access window.
     */
    private String startTime;
    /**
     * @see java.lang.Object#equals(Object)
     */
    public boolean equals(Object obj) {
        // null and other types return false here. A subclass instance still passes the check.
        if (!(obj instanceof CreateAccessWindowRequest)) {
            return false;
        }
        CreateAccessWindowRequest other =
            (CreateAccessWindowRequest) obj;
        // All eleven fields take part in the same order as hashCode. Nothing here requires any
        // field to be set, so unset fields stay null and still count. A field that is hashed but
        // not compared would let equal objects hash differently.
        return Helper.equals(accessLocationId, other.accessLocationId) &&
            Helper.equals(addressInfo, other.addressInfo) &&
            Helper.equals(clientId, other.clientId) &&
            Helper.equals(customerId, other.customerId) &&
            Helper.equals(endTime, other.endTime) &&
            Helper.equals(recurrenceId, other.recurrenceId) &&
            Helper.equals(serviceDescription, other.serviceDescription) &&
            Helper.equals(serviceId, other.serviceId) &&
            Helper.equals(serviceOrderUrl, other.serviceOrderUrl) &&
            Helper.equals(serviceProfessional, other.serviceProfessional) &&
            Helper.equals(startTime, other.startTime);
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        // The hash covers every field, so changing any of them after insertion into a hashed set
        // or map loses the entry.
        return Helper.hash(
            classNameHashCode,
            accessLocationId,
            addressInfo,
            clientId,
            customerId,
            endTime,
            recurrenceId,
            serviceDescription,
            serviceId,
            serviceOrderUrl,
            serviceProfessional,
            startTime);
    }
    /**
     * Returns access location id.
     * @return access location id
     */
    public String getAccessLocationId() {
        return accessLocationId;
    }
    /**
     * Returns address information.
     * @return address information
     */
    public ExternalAddressInfo getAddressInfo() {
        return addressInfo;
    }
    /**
     * Returns Client ID of the caller.
     * @return Client ID of the caller
     */
    public String getClientId() {
        return clientId;
    }
    /**
     * Returns Amazon customer identifier.
     * @return Amazon customer identifier
     */
    public String getCustomerId() {
        return customerId;
    }
    /**
     * Returns End time of the access window.
     * @return End time of the access window
     */
    public String getEndTime() {
        // endTime is a plain String. Nothing in this class parses it or checks it against
        // startTime.
        return endTime;
    }
    /**
     * Returns Recurrence ID in case access window was created as part of a recurring schedule.
     * @return Recurrence ID in case access window was created as part of a recurring schedule
     */
    public String getRecurrenceId() {
        // Nothing in this class checks recurrenceId against the other fields. It is compared and
        // hashed like any other field.
        return recurrenceId;
    }
    /**
     * Returns Description of the service.
     * @return Description of the service
     */
    public String getServiceDescription() {
        return serviceDescription;
    }
    /**
     * Returns Unique identifier of the professional service.
     * @return Unique identifier of the professional service
     */
    public String getServiceId() {
        return serviceId;
    }
    /**
     * Returns URL of the service order to be associated with the access window.
     * @return URL of the service order to be associated with the access window
     */
    public String getServiceOrderUrl() {
        return serviceOrderUrl;
    }
    /**
     * Returns Professional information.
     * @return Professional information
     */
    public ServiceProfessional getServiceProfessional() {
        return serviceProfessional;
    }
    /**
     * Returns Start time of the access window.
     * @return Start time of the access window
     */
    public String getStartTime() {
        return startTime;
    }
    /**
     * Sets access location id.
     * @param accessLocationId access location id
     */
    public void setAccessLocationId(String accessLocationId) {
        this.accessLocationId = accessLocationId;
    }
    /**
     * Sets address information.
     * @param addressInfo address information
     */
    public void setAddressInfo(ExternalAddressInfo addressInfo) {
        // addressInfo is stored by reference, so later changes to that object alter this request's
        // equality and hash.
        this.addressInfo = addressInfo;
    }
    /**
     * Sets Client ID of the caller.
     * @param clientId Client ID of the caller
     */
    public void setClientId(String clientId) {
        this.clientId = clientId;
    }
    /**
     * Sets Amazon customer identifier.
     * @param customerId Amazon customer identifier
     */
    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }
    /**
     * Sets End time of the access window.
     * @param endTime End time of the access window
     */
    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
    /**
     * Sets Recurrence ID in case access window was created as part of a recurring schedule.
     * @param recurrenceId Recurrence ID in case access window was created as part of a recurring schedule
     */
    public void setRecurrenceId(String recurrenceId) {
        this.recurrenceId = recurrenceId;
    }
    /**
     * Sets Description of the service.
     * @param serviceDescription Description of the service
     */
    public void setServiceDescription(String serviceDescription) {
        this.serviceDescription = serviceDescription;
    }
    /**
     * Sets Unique identifier of the professional service.
     * @param serviceId Unique identifier of the professional service
     */
    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }
    /**
     * Sets URL of the service order to be associated with the access window.
     * @param serviceOrderUrl URL of the service order to be associated with the access window
     */
    public void setServiceOrderUrl(String serviceOrderUrl) {
        // serviceOrderUrl is kept as an unchecked String. No URL parsing or validation happens
        // here.
        this.serviceOrderUrl = serviceOrderUrl;
    }
    /**
     * Sets Professional information.
     * @param serviceProfessional Professional information
     */
    public void setServiceProfessional(ServiceProfessional serviceProfessional) {
        // serviceProfessional is stored by reference, so later changes to that object alter this
        // request's equality and hash.
        this.serviceProfessional = serviceProfessional;
    }
    /**
     * Sets Start time of the access window.
     * @param startTime Start time of the access window
     */
    public void setStartTime(String startTime) {
        // startTime is stored as given. No ordering against endTime is enforced.
        this.startTime = startTime;
    }
}
