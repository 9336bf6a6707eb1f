package com.amazon.cosmos.ui.settings.models;

/**
 * The signed-in customer's account details, kept by AccountManager and stored as JSON by
 * AccountInfoStorage.
 */
public class AccountInfo {
    private String accountId;
    private String customerEmail;
    private String encryptedCustomerId;
    private String firstName;
    private String fullName;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    /** The account id is the customer's id. */
    public String getCustomerId() {
        return accountId;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public String getEncryptedCustomerId() {
        return encryptedCustomerId;
    }

    public void setEncryptedCustomerId(String encryptedCustomerId) {
        this.encryptedCustomerId = encryptedCustomerId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    /** The customer's name is the full name. */
    public String getCustomerName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }
}
