/*
 * Base for a data-bound status message. Views bind to the visibility flags and the message text,
 * and subclasses decide which flags each show method sets. All flags start false and message
 * starts null, so nothing shows until a show method or visible changes.
 */
package com.amazon.cosmos.ui.common.viewModels

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

abstract class FieldLoadingMessage {
    val visible = ObservableBoolean(false)

    val actionVisible = ObservableBoolean(false)
    val errorVisible = ObservableBoolean(false)
    val loadingVisible = ObservableBoolean(false)
    val successVisible = ObservableBoolean(false)
    val warningVisible = ObservableBoolean(false)

    val message = ObservableField<String>()

    abstract fun showLoading(loadingMessage: String)

    abstract fun showSuccess(successMessage: String)

    abstract fun showError(errorMessage: String)

    abstract fun showWarning(errorMessage: String)

    abstract fun showMessage(message: String)
}
