/*
 * Immutable event that carries a lock name when the user asks to pick a different lock.
 */
package com.amazon.cosmos.ui.oobe.events;

/**
 * 当选择 "选择其他锁 "时，就会发布此事件。
 */
public class ChooseDifferentLockEvent {
    public final String lockName;

    public ChooseDifferentLockEvent(String lockName) {
        this.lockName = lockName;
    }
}
