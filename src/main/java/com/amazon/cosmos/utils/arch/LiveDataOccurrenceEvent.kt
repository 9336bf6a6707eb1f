package com.amazon.cosmos.utils.arch

/**
 * A unique [LiveDataEvent] instantiable without explicit event data.
 *
 * Methods that have intent objects designed to be signals for some action need a container
 * class for [LiveData] to manage. Instances of [LiveDataOccurrenceEvent] can be used in this manner
 * because for certain functions, data is not needed in that event, only the act of calling it.
 */
class LiveDataOccurrenceEvent : LiveDataEvent<Any>(Any())
