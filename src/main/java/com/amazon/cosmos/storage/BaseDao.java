package com.amazon.cosmos.storage;

/**
 * Shared write operations for DAOs. The varargs methods also accept a call with no arguments.
 */
public interface BaseDao<T> {
    /**
     * Insert the object in database
     * @param obj the object to be inserted.
     */
    void insert(T obj);

    /**
     * Update the object in database
     * @param obj the object to be updated.
     */
    void update(T obj);

    /**
     * Insert the objects in database
     * @param obj that are to be inserted.
     */
    void insertAll(T... obj);

    /**
     * Update the objects in database
     * @param obj that are to be updated.
     */
    void updateAll(T... obj);
}
