package com.amazon.cosmos.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * One place where every cache, repository and storage that holds the signed-in user's data
 * registers itself, so that sign-out can wipe them all with one destroyAll(). Destroyers are held
 * weakly: one that nothing else holds any more has no data left to destroy.
 */
public class StorageCleaner {

    /** Something that holds user data and drops it on destroy(). */
    public interface UserDataDestroyer {
        void destroy();
    }

    private final Set<UserDataDestroyer> destroyers =
            Collections.newSetFromMap(new WeakHashMap<UserDataDestroyer, Boolean>());

    public StorageCleaner() {
    }

    public void register(final UserDataDestroyer destroyer) {
        synchronized (destroyers) {
            destroyers.add(destroyer);
        }
    }

    public void registerDestroyer(final UserDataDestroyer destroyer) {
        register(destroyer);
    }

    /** Calls destroy() on every registered destroyer; they stay registered for the next user. */
    public void destroyAll() {
        final List<UserDataDestroyer> current;
        synchronized (destroyers) {
            current = new ArrayList<>(destroyers);
        }
        for (final UserDataDestroyer destroyer : current) {
            destroyer.destroy();
        }
    }
}
