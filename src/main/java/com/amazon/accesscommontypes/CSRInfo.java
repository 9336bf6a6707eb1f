/*
 * Holds eight nullable values, seven strings and a Long version, in a mutable bean that the client
 * layer can pass either as call input or as call output. Each field has a plain getter and setter
 * that store and return the reference unchanged. hashCode and equals both cover the same eight
 * fields, so two instances compare by value rather than by identity.
 */
package com.amazon.accesscommontypes;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class CSRInfo  implements ClientInput, ClientOutput {
    /**
     * Computed once when the class loads and mixed into every hash, so hashes of this type start
     * from a seed of their own rather than from the field values alone.
     */
    private static final int classNameHashCode = Helper.hash("com.amazon.accesscommontypes.CSRInfo");

    private String category;

    private String cSR;

    private String description;

    private String displayName;

    private String resolverGroup;

    private String runbook;

    private String samplingRate;

    private Long version;

    public String getCategory() {
        return this.category;
    }

    public void setCategory(final String category) {
        this.category = category;
    }

    public String getCSR() {
        return this.cSR;
    }

    public void setCSR(final String cSR) {
        this.cSR = cSR;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public void setDisplayName(final String displayName) {
        this.displayName = displayName;
    }

    public String getResolverGroup() {
        return this.resolverGroup;
    }

    public void setResolverGroup(final String resolverGroup) {
        this.resolverGroup = resolverGroup;
    }

    public String getRunbook() {
        return this.runbook;
    }

    public void setRunbook(final String runbook) {
        this.runbook = runbook;
    }

    public String getSamplingRate() {
        return this.samplingRate;
    }

    public void setSamplingRate(final String samplingRate) {
        this.samplingRate = samplingRate;
    }

    public Long getVersion() {
        return this.version;
    }

    public void setVersion(final Long version) {
        this.version = version;
    }

    /**
     * Fields here and in equals must stay the same set; a field hashed but not compared would let
     * two equal objects get different hash codes.
     */
    @Override
    public int hashCode() {
        return Helper.hash(classNameHashCode, this.category, this.cSR, this.description, this.displayName, this.resolverGroup, this.runbook, this.samplingRate, this.version);
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) returns false without reading any field,
        // while an instance of a subclass still passes this check.
        if (!(obj instanceof CSRInfo)) {
            return false;
        }

        CSRInfo that = (CSRInfo) obj;
        return Helper.equals(this.category, that.category) && Helper.equals(this.cSR, that.cSR) && Helper.equals(this.description, that.description) && Helper.equals(this.displayName, that.displayName) && Helper.equals(this.resolverGroup, that.resolverGroup) && Helper.equals(this.runbook, that.runbook) && Helper.equals(this.samplingRate, that.samplingRate) && Helper.equals(this.version, that.version);
    }
}
