/*
 * Carries two result values, an access point id and a string-to-string result map, with getters,
 * setters and value equality over both. equals and hashCode use the same two fields. The map is
 * kept by reference, so mutating it after the object is hashed changes its hash code.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Map;

public class CreateAccessPointWithAccessStateResponse implements  ClientOutput ,ClientInput{

    /**
     * Class-name hash, mixed in as the first input to hashCode.
     */
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.CreateAccessPointWithAccessStateResponse");
    private String accessPointId;
    private Map<String,String> createAccessPointResultMap;

    @Override// java.lang.Object
    public boolean equals(Object o) {
        if (!(o instanceof CreateAccessPointWithAccessStateResponse)) {
            return false;
        }
        CreateAccessPointWithAccessStateResponse that = (CreateAccessPointWithAccessStateResponse) o;
        // Both fields must match. The id is checked first, and the map is compared only when the
        // ids agree.
        return Helper.equals(this.accessPointId, that.accessPointId) && Helper.equals(this.createAccessPointResultMap, that.createAccessPointResultMap);
    }

    @Override// java.lang.Object
    public int hashCode() {
        return Helper.hash(classNameHashCode, this.accessPointId, this.createAccessPointResultMap);
    }

    public String getAccessPointId() {
        return this.accessPointId;
    }

    public Map<String,String> getCreateAccessPointResultMap() {
        return this.createAccessPointResultMap;
    }

    public void setAccessPointId(String accessPointId) {
        this.accessPointId = accessPointId;
    }

    public void setCreateAccessPointResultMap(Map<String,String> createAccessPointResultMap) {
        this.createAccessPointResultMap = createAccessPointResultMap;
    }
}
