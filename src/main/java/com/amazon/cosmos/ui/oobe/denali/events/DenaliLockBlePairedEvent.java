/*
 * Event object that carries one lock reference in a public final field, set at construction for
 * subscribers to read.
 */
package com.amazon.cosmos.ui.oobe.denali.events;

import com.ralrora.denali.model.RalroraLock;

public class DenaliLockBlePairedEvent {
    public final RalroraLock lock;

    public DenaliLockBlePairedEvent(RalroraLock lock) {
        this.lock = lock;
    }
}
