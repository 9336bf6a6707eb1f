/*
 * Fills the bound fields for each status: every show method sets the message text and makes the
 * whole field visible through setVisible. showLoading, showSuccess and showWarning each turn on
 * their own indicator and actionVisible, and turn off the other two indicators and errorVisible.
 * showError sets errorVisible and hides the action but leaves any loading, success or warning flag
 * as it was. showMessage clears action and error and leaves the indicators alone.
 */
package com.amazon.cosmos.ui.common.viewModels

/**
 * ViewModel that shows loading, success, warning, error and plain messages
 */
class FieldLoadingMessageViewModel : FieldLoadingMessage() {
    override fun showLoading(loadingMessage: String) {
        message.set(loadingMessage)
        successVisible.set(false)
        warningVisible.set(false)

        loadingVisible.set(true)
        actionVisible.set(true)
        errorVisible.set(false)
        setVisible(true)
    }

    override fun showSuccess(successMessage: String) {
        message.set(successMessage)
        loadingVisible.set(false)
        warningVisible.set(false)

        successVisible.set(true)
        actionVisible.set(true)
        errorVisible.set(false)
        setVisible(true)
    }

    override fun showError(errorMessage: String) {
        message.set(errorMessage)
        actionVisible.set(false)

        errorVisible.set(true)
        setVisible(true)
    }

    override fun showWarning(errorMessage: String) {
        message.set(errorMessage)
        loadingVisible.set(false)
        successVisible.set(false)

        warningVisible.set(true)
        actionVisible.set(true)
        errorVisible.set(false)
        setVisible(true)
    }

    override fun showMessage(message: String) {
        this.message.set(message)
        actionVisible.set(false)
        errorVisible.set(false)
        setVisible(true)
    }

    fun setVisible(isVisible: Boolean) {
        visible.set(isVisible)
    }
}
