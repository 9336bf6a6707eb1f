/*
 * Names three key app takeover screens as distinct source values.
 */
package com.amazon.cosmos.ui.oobe.views.fragments

enum class TakeOverSource {
    KEY_APP_SIGN_IN_TAKEOVER_SCREEN,
    KEY_APP_GARAGE_TAKEOVER_SCREEN,
    KEY_APP_LOCK_TAKEOVER_SCREEN
}
