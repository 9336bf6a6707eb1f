/*
 * Describes a lock's abilities: separate nullable flags for locking and unlocking plus a version
 * string, in a mutable value object used as the lock slot of DeviceCapabilities. Equality and
 * hashing cover all three fields.
 */
package com.amazon.accesscommontypes;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class LockCapabilities implements ClientOutput, ClientInput {

    private static final int classNameHashCode =
            Helper.hash("com.amazon.accesscommontypes.LockCapabilities");

    /**
     * The two flags are independent, so a lock may report one operation supported and the other
     * not, or leave either one null.
     */
    private Boolean lockSupported;
    private Boolean unlockSupported;
    /**
     * Free-form text; nothing here parses it or orders versions.
     */
    private String version;

    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof LockCapabilities)) {
            return false;
        }
        final LockCapabilities lockCapabilities = (LockCapabilities) obj;
        return Helper.equals(lockSupported, lockCapabilities.lockSupported)
                && Helper.equals(unlockSupported, lockCapabilities.unlockSupported)
                && Helper.equals(version, lockCapabilities.version);
    }

    @Override
    public int hashCode() {
        return Helper.hash(classNameHashCode, lockSupported, unlockSupported, version);
    }

    public String getVersion() {
        return version;
    }

    /**
     * Null until set, so check for null before unboxing.
     */
    public Boolean isLockSupported() {
        return lockSupported;
    }

    public Boolean isUnlockSupported() {
        return unlockSupported;
    }

    public void setLockSupported(final Boolean lockSupported) {
        this.lockSupported = lockSupported;
    }

    public void setUnlockSupported(final Boolean unlockSupported) {
        this.unlockSupported = unlockSupported;
    }

    public void setVersion(final String version) {
        this.version = version;
    }
}
