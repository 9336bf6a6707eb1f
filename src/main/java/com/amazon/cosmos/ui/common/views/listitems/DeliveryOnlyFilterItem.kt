package com.amazon.cosmos.ui.common.views.listitems

import android.view.View
import android.widget.CompoundButton
import androidx.databinding.BaseObservable
import com.amazon.cosmos.R
import com.amazon.cosmos.storage.DeliveryOnlyFilteringStorage
import com.amazon.cosmos.ui.common.events.DeliveryOnlyFilterEvent
import org.greenrobot.eventbus.EventBus

/**
 * List item for displays a text view with a switch for delivery only events filtering
 */
class DeliveryOnlyFilterItem
/**
 * Sole constructor requiring filter storage and EventBus
 * @param deliveryOnlyFilteringStorage    Filtering storage to update delivery only events filter
 * @param eventBus                        EventBus for posting delivery only events filter change
 * @param accessPointId                   access point id for the delivery only events switch
 */
(private val deliveryOnlyFilteringStorage: DeliveryOnlyFilteringStorage, private val eventBus: EventBus, private val accessPointId: String) : BaseObservable(), BaseListItem {
    // Read from storage on every access, never cached, so it always shows the stored value for
    // this access point.
    val deliveryOnly: Boolean
        get() = deliveryOnlyFilteringStorage.isDeliveryOnly(accessPointId)

    // One listener for the whole item. The handler acts only on the delivery switch and ignores
    // clicks from any other view.
    val clickListener: View.OnClickListener = View.OnClickListener { DeliveryOnlyFilterItem.handleCheckChanged(this@DeliveryOnlyFilterItem, it) }

    override fun getViewType(): Int = 104

    override fun onClick() {
        // No action.
    }

    override fun isClickable(): Boolean = false

    companion object {
        private fun handleCheckChanged(item: DeliveryOnlyFilterItem, view: View) {
            when {
                view.id == R.id.delivery_vision_events_switch -> {
                    if (view is CompoundButton) {
                        // CompoundButton toggles before its click listener runs, so isChecked is
                        // already the new state.
                        item.updateDeliveryOnlyFilter(view.isChecked)
                    }
                }
            }
        }
    }

    private fun updateDeliveryOnlyFilter(isFilterOn: Boolean) {
        // Storage is written before the event is posted, so subscribers that read storage on the
        // event see the new value.
        deliveryOnlyFilteringStorage.setDeliveryOnly(accessPointId, isFilterOn)
        eventBus.post(DeliveryOnlyFilterEvent(accessPointId))
    }
}
