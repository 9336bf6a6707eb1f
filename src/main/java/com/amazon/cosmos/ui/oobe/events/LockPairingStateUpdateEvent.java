/*
 * Immutable event carrying a lock-pairing state as a bare integer, which subclasses such as
 * LockPairedEvent fix to one value.
 */
package com.amazon.cosmos.ui.oobe.events;

/**
 * 锁配对状态改变时所发布的事件。
 */
public class LockPairingStateUpdateEvent {
    private final int state;

    public LockPairingStateUpdateEvent(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
