package com.amazon.cosmos.utils.arch

import android.app.Application
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.AndroidViewModel
import com.amazon.cosmos.BR
import kotlin.jvm.Transient

/**
 * An observable ViewModel that uses the [androidx.databinding.Observable] interface to notify
 * layout containers of changes. ViewModels can extend this class to include Observable support
 * and an internal implementation of the [PropertyChangeRegistry].
 *
 * @param app The [Application] instance that is passed to the [AndroidViewModel] base.
 */
abstract class ObservableViewModel(app: Application) : AndroidViewModel(app),
    Observable {

    /**
     * The delegate's backing field is transient, so Java serialization skips the registry; lazy
     * creates it on first use.
     */
    @delegate:Transient
    private val callbacks by lazy { PropertyChangeRegistry() }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.add(callback)
    }

    /**
     * Forces a rebinding by notifying observers that all properties changed.
     */
    fun notifyChange() {
        // Field id 0 is the data binding id for all properties, so every bound expression
        // re-evaluates.
        notifyPropertyChanged(BR._all)
    }

    /**
     * Notifies observable object that a particular change has occurred.
     * @param fieldId The generated BR Id for the property
     */
    fun notifyPropertyChanged(fieldId: Int) {
        callbacks.notifyChange(this, fieldId)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.remove(callback)
    }
}
