/*
 * Holds the box lock widget's display state as observable values for data binding. A status update
 * records whether the box is connected, then maps its lock state string to a status icon, a lock
 * icon and a title. Pending-action and action-text calls overwrite the title with progress or
 * lock/unlock labels. An error overwrites it only while the lock state is still "NOT_DEFINED".
 * Clicks go to an optional listener.
 */
package com.amazon.cosmos.features.box.feed.widget

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

import com.amazon.CoralAndroidClient.Exception.NativeException
import com.amazon.cosmos.R
import com.amazon.cosmos.features.box.data.BoxStatus
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem

class BoxOperationListItem : BaseListItem {
    private var status: BoxStatus? = null
    private var error: Throwable? = null
    private var isPending: Boolean = false
    private var clickListener: WidgetClickListener? = null

    var lockState: String = "NOT_DEFINED"
        private set
    private var isEnabled: Boolean = true

    val statusIcon = ObservableInt(R.drawable.ic_device_disconnected)
    val lockIcon = ObservableInt(R.drawable.ic_operation_icon)
    val labelColor = ObservableInt(R.color.primary_text_color)


    val isLoading = ObservableBoolean(false)

    val titleText = ObservableInt(R.string.box_list_item_default_title)
    val actionColor = ObservableInt(R.color.yellow)

    override fun getViewType(): Int = 100

    /**
     * Does nothing when no listener is set.
     */
    override fun onClick() {
        clickListener?.onWidgetClick()
    }

    /**
     * isEnabled is set before updateLockState so the icons reflect the connection. setError runs
     * after it so its check sees the new lock state. A null status is stored but leaves every
     * observable unchanged.
     */
    fun setStatus(status: BoxStatus?) {
        this.status = status
        status?.let {
            isEnabled = it.isConnected

            updateLockState(it.state)
            setError(it.error)
        }
    }

    fun setError(error: Throwable?) {
        this.error = error

        error?.let {
            // Only a NativeException changes the title, and only when the lock state is
            // "NOT_DEFINED". Within setStatus, that means the status itself reported
            // "NOT_DEFINED".
            if (it is NativeException && "NOT_DEFINED" == lockState) {
                titleText.set(R.string.error_operation_failed)
            }
        }
    }

    /**
     * Only the title and label color are reset; the icons are left as they were.
     */
    fun resetErrorState() {
        titleText.set(R.string.status_connected)
        labelColor.set(R.color.primary_text_color)
    }

    /**
     * Example: connected and "LOCKED" gives the green locked icon, the locked device icon and the
     * locked description. Any state while disconnected, or any string other than "LOCKED" or
     * "UNLOCKED" while connected, gives the disconnected icon, the operation icon and the
     * operation-failed title.
     */
    fun updateLockState(state: String) {
        lockState = state
        statusIcon.set(when (isEnabled) {
            true -> when {
                "LOCKED" == lockState -> R.drawable.lock_icon_green_locked
                "UNLOCKED" == lockState -> R.drawable.lock_icon_red_unlocked
                else -> R.drawable.ic_device_disconnected
            }
            false -> R.drawable.ic_device_disconnected
        })

        lockIcon.set(when (isEnabled) {
            true -> when {
                "LOCKED" == lockState -> R.drawable.ic_device_locked
                "UNLOCKED" == lockState -> R.drawable.ic_device_unlocked
                else -> R.drawable.ic_operation_icon
            }
            false -> R.drawable.ic_operation_icon
        })

        titleText.set(when (isEnabled) {
            true -> when {
                "LOCKED" == lockState -> R.string.status_icon_content_description_lock_locked
                "UNLOCKED" == lockState -> R.string.status_icon_content_description_lock_unlocked
                else -> R.string.error_operation_failed
            }
            false -> R.string.error_operation_failed
        })
    }

    /**
     * Any state other than "LOCK" shows the unlock progress text.
     */
    fun setPendingAction(state: String) {
        isLoading.set(true)
        isPending = true

        titleText.set(when (state) {
            "LOCK" -> R.string.operation_in_progress_lock
            else -> R.string.operation_in_progress_unlock
        })
    }

    /**
     * As in setPendingAction, every state except "LOCK" is treated as unlock, setting both the
     * title and its accent color.
     */
    fun updateActionText(state: String) {
        when (state) {
            "LOCK" -> {
                titleText.set(R.string.action_lock)
                labelColor.set(R.color.primary_accent_lock)
            }
            else -> {
                titleText.set(R.string.action_unlock)
                labelColor.set(R.color.primary_accent_unlock)
            }
        }
    }

    fun setClickListener(listener: WidgetClickListener?) {
        clickListener = listener
    }

    override fun isClickable(): Boolean = true

    interface WidgetClickListener {
        fun onWidgetClick()
    }
}
