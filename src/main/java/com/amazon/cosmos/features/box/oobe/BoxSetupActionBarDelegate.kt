/*
 * Lets each box setup screen declare the action bar, home-up arrow and custom nav button state it
 * wants, and applies that state each time its lifecycle resumes. Implementers supply the activity
 * and override the three is-methods. Every default returns true, so an implementer that overrides
 * nothing gets a visible action bar, home-up enabled and a visible nav button.
 */
package com.amazon.cosmos.features.box.oobe

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * A LifecycleObserver which can be used by screens in the box setup activity to apply their
 * requested action bar state on resume
 */
interface BoxSetupActionBarDelegate : LifecycleObserver {

    /**
     * May return null, for example when the screen is not attached; each show, hide, enable and
     * disable helper then does nothing.
     */
    fun getBoxSetupActivity(): BoxSetupActivity?

    fun showNavButton() {
        getBoxSetupActivity()?.showNavButton()
    }

    fun isHomeUpEnabled(): Boolean {
        return true
    }

    fun hideActionBar() {
        getBoxSetupActivity()?.supportActionBar?.hide()
    }

    fun enableHomeUp() {
        getBoxSetupActivity()?.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }
    }

    fun showActionBar() {
        getBoxSetupActivity()?.supportActionBar?.show()
    }

    fun disableHomeUp() {
        getBoxSetupActivity()?.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(false)
            setHomeButtonEnabled(false)
        }
    }

    fun hideNavButton() {
        getBoxSetupActivity()?.hideNavButton()
    }

    fun isNavButtonShown(): Boolean {
        return true
    }

    fun isActionBarShown(): Boolean = true

    /**
     * Takes effect only once the implementer is added as an observer to a lifecycle. Running on
     * every resume restores the screen's own state after another screen has changed the shared
     * action bar.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onLifecycleResume() {
        if (isActionBarShown()) {
            showActionBar()
        } else {
            hideActionBar()
        }

        if (isHomeUpEnabled()) {
            enableHomeUp()
        } else {
            disableHomeUp()
        }

        if (isNavButtonShown()) {
            showNavButton()
        } else {
            hideNavButton()
        }
    }
}
