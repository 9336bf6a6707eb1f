package com.amazon.cosmos.utils.arch

/**
 * Used for event types that require automatic handling by [LiveData] objects.
 * Each instance is allowed to grab the event one and only once if it is not
 * handled at the time of request. Otherwise it returns null objects. The handling
 * system is not intended to prevent stale data from being handled, but rather to
 * limit the number of handlers that can act upon the data.
 *
 * For example, an event of type [LiveDataEvent]<Boolean> may be called as a result of a network
 * request any number of times. If a [LiveData] object that has multiple observers interprets this data
 * differently, there will be no way to know whether this was the handling observer. You can
 * use the [LiveDataEvent] object as a wrapper for this value so that when all observers receive it,
 * it will only be handled by one.
 *
 * @param T the type of the contained [content]
 */
open class LiveDataEvent<out T>(private val content: T) {

    /**
     * Holds all of the unique keys for classes that have handled the content once.
     */
    private var handledKeys = mutableSetOf<String>()

    /**
     * Returns the content and prevents its use again.
     *
     * @param key the key for the class that is handling the event
     *
     * @return the content if it has not been handled, null otherwise
     */
    fun getContentIfNotHandled(key: String? = null): T? {
        // Keyed and unkeyed handling share one set. An unkeyed call succeeds only while nothing at
        // all has been recorded, so any earlier keyed handling makes it return null.
        return when {
            // The event will be handled but the owning class that
            // instigated the call cannot be determined.
            key == null && handledKeys.isEmpty() -> {
                // Recording a placeholder makes the set non-empty, so later unkeyed calls get
                // null, while calls with any other key still receive the content.
                handledKeys.add("")
                content
            }

            // Prevents the same key from causing an event to be handled more than once while
            // allowing different keys the same privilege.
            key != null && !handledKeys.contains(key) -> {
                // Each distinct key gets the content once; the same key gets null afterwards.
                handledKeys.add(key)
                content
            }

            // Key has already been handled.
            else -> return null
        }
    }
}
