/*
 * Open IOException subtype that serves as the base for request-failure exceptions.
 */
package com.amazon.cosmos.networking.piefrontservice.exceptions

import java.io.IOException

open class PieFSException : IOException()
