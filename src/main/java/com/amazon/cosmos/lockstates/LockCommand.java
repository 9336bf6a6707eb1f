/*
 * Describes one action or status poll for a lock for use with CommandDispatcher: the lock's device
 * id is the conflict key and the type's priority decides which command wins.
 */
package com.amazon.cosmos.lockstates;

import com.amazon.cosmos.devices.model.LockDevice;

public class LockCommand implements CommandDispatcher.Command<LockCommand> {

    private final LockDevice device;
    private final String source;
    private final Type type;
    /**
     * Not set by the constructor, so it reads 0 until setTimestamp is called.
     */
    private long timestamp;

    public LockCommand(LockDevice device, String source, Type type) {
        this.device = device;
        this.source = source;
        this.type = type;
    }

    @Override
    public int compareTo(LockCommand o) {
        // Source and timestamp play no part: LOCK_ACTION (15) outranks both polls and displaces a
        // running one, while a poll arriving during a lock action compares lower.
        return Integer.compare(getType().priority, o.getType().priority);
    }

    public String getSource() {
        return source;
    }

    public LockDevice getDevice() {
        return device;
    }

    public String getDeviceId() {
        return device.getDeviceId();
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public Type getType() {
        return type;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String getId() {
        return getDeviceId();
    }

    public enum Type {
        LOCK_ACTION(15),
        DEEP_POLL(10),
        SHALLOW_POLL(5);
        private final int priority;

        Type(int priority) {
            this.priority = priority;
        }
    }
}
