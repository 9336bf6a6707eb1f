/*
 * Holds a billing period, a currency code and a price as a mutable value object whose equality,
 * hashing and ordering all rest on those three fields. equals delegates to compareTo, so two
 * schedules are equal exactly when every field compares as zero. hashCode adds up the field
 * hashes, so schedules with equal field values hash alike.
 */
package com.amazon.clouddrive.extended.model;

/**
 * Represents a billing schedule. Billing schedule includes billing period,
 * currency code, and price.
 */
public class BillingSchedule implements Comparable<BillingSchedule> {

    private Period        billingPeriod;

    private String        currencyCode;

    /**
     * Kept as text, so compareTo orders prices lexicographically rather than numerically: "10.00"
     * sorts before "9.99" because '1' precedes '9'.
     */
    private String        price;

    /**
     * All fields start null; callers fill them through the setters.
     */
    public BillingSchedule() {
        billingPeriod = null;
        currencyCode = null;
        price = null;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (obj instanceof BillingSchedule) {
            return compareTo((BillingSchedule) obj) == 0;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Each null field adds 0 to a base of 1, so a schedule with no fields set hashes to 1.
        return 1 +
                (getBillingPeriod() == null ? 0 : getBillingPeriod().hashCode()) +
                (getCurrencyCode() == null ? 0 : getCurrencyCode().hashCode()) +
                (getPrice() == null ? 0 : getPrice().hashCode());
    }

    /**
     * Fields are compared in the order billing period, currency code, price, and the first
     * non-zero result decides. At each step a null field sorts before a non-null one. A null
     * argument returns -1, which places any schedule ahead of null.
     */
    @Override
    public int compareTo(BillingSchedule other) {
        int c;

        if (other == null) {
            return -1;
        }
        if (other == this) {
            return 0;
        }

        Period thisBillingPeriod = getBillingPeriod();
        Period otherBillingPeriod = other.getBillingPeriod();
        // The reference test skips the field when both sides are null or hold the same object, and
        // moves on to the next field.
        if (thisBillingPeriod != otherBillingPeriod) {
            if (thisBillingPeriod == null) {
                return -1;
            } else if (otherBillingPeriod == null) {
                return 1;
            }

            // Both periods are non-null here, so the order comes from Period's own compareTo.
            c = thisBillingPeriod.compareTo(otherBillingPeriod);
            if (c != 0) {
                return c;
            }
        }

        String thisCurrencyCode = getCurrencyCode();
        String otherCurrencyCode = other.getCurrencyCode();
        if (thisCurrencyCode != otherCurrencyCode) {
            if (thisCurrencyCode == null) {
                return -1;
            } else if (otherCurrencyCode == null) {
                return 1;
            }

            c = thisCurrencyCode.compareTo(otherCurrencyCode);
            if (c != 0) {
                return c;
            }
        }

        String thisPrice = getPrice();
        String otherPrice = other.getPrice();
        if (thisPrice != otherPrice) {
            if (thisPrice == null) {
                return -1;
            } else if (otherPrice == null) {
                return 1;
            }

            c = thisPrice.compareTo(otherPrice);
            if (c != 0) {
                return c;
            }
        }

        // All three fields tie, so equals reports true.
        return 0;
    }

    public Period getBillingPeriod() {
        return billingPeriod;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getPrice() {
        return price;
    }

    public void setBillingPeriod(Period billingPeriod) {
        this.billingPeriod = billingPeriod;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
