/*
 * A data-binding list-item model for one access point row with a selection checkbox and an
 * optional access-code area. The nested Builder collects the values, and build() copies them once
 * into observable fields that the bound view reads. Later changes must go through those
 * observables, because edits to the Builder after build() are not seen. A checkbox change goes
 * through checkedChangeListener, which updates selected and then calls the Builder's
 * changeListener. A tap on the access code calls the Builder's click listener with this item.
 */
package com.amazon.cosmos.ui.guestaccess.viewModels

import android.view.View
import android.widget.CompoundButton
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem
import com.amazon.cosmos.ui.common.views.listitems.OnListItemClickListener

class EditUserAccessPointListItem private constructor(builder: Builder) : BaseObservable(),
    BaseListItem {
    /**
     * busy always starts false, and no Builder field sets it.
     */
    val busy = ObservableBoolean(false)
    val disabled = ObservableBoolean(builder.disabled)
    val accessPointName = ObservableField(builder.accessPointName)
    val address = ObservableField(builder.address)
    val selected = ObservableBoolean(builder.selected)
    val accessCodeTitle = ObservableField(builder.accessCodeTitle)
    val accessCodeSubtitle = ObservableField(builder.accessCodeSubtitle)
    private val accessCodeClickListener = builder.accessCodeClickListener
    /**
     * When showAccessCode is false the access code gets View.INVISIBLE, which hides it but keeps
     * its layout space, unlike View.GONE.
     */
    val accessCodeVisibility = ObservableInt().apply {
        if (builder.showAccessCode) set(View.VISIBLE) else set(View.INVISIBLE)
    }
    private val changeListener = builder.changeListener
    override fun getViewType(): Int = 91

    /**
     * Row taps do nothing and the row reports itself as not clickable, so the only interaction is
     * through the checkbox and the access-code click.
     */
    override fun onClick() = Unit

    override fun isClickable(): Boolean = false

    // Only forwards the change when it differs from the current selection.
    val checkedChangeListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        if (selected.get() == !isChecked) {
            // For example, if selected is true and the box is unchecked (isChecked false), then
            // true == !false holds, so selected becomes false and changeListener is told. A call
            // that repeats the current state is dropped.
            selected.set(isChecked)
            changeListener.onCheckedChanged(buttonView, isChecked)
        }
    }

    /**
     * The view argument is ignored, and the item itself is passed so the listener can tell which
     * row was tapped.
     */
    fun onAccessCodeClicked(v: View) {
        accessCodeClickListener.onItemClick(this)
    }


    /**
     * Builds an [EditUserAccessPointListItem].
     */
    data class Builder(
        @set:JvmSynthetic var disabled: kotlin.Boolean = false,
        @set:JvmSynthetic var accessPointName: kotlin.String = "",
        @set:JvmSynthetic var address: kotlin.String = "",
        @set:JvmSynthetic var selected: kotlin.Boolean = false,
        @set:JvmSynthetic var changeListener: CompoundButton.OnCheckedChangeListener =
                CompoundButton.OnCheckedChangeListener { _: CompoundButton?, _: Boolean -> },
        @set:JvmSynthetic var accessCodeTitle: String = "",
        @set:JvmSynthetic var accessCodeSubtitle: String = "",
        @set:JvmSynthetic var accessCodeClickListener: OnListItemClickListener = OnListItemClickListener {},
        @set:JvmSynthetic var showAccessCode: kotlin.Boolean = false
    ) {
        /**
         * Builds the [EditUserAccessPointListItem].
         * @return the built [EditUserAccessPointListItem].
         */
        fun build() = EditUserAccessPointListItem(this)

        // The Kotlin property setters are marked JvmSynthetic, so Java callers use these chaining
        // setters, which each return the same Builder.
        fun setDisabled(disabled: kotlin.Boolean) = apply { this.disabled = disabled }

        fun setAccessPointName(name: kotlin.String) = apply { this.accessPointName = name }
        fun setAddress(address: kotlin.String) = apply { this.address = address }
        fun setSelected(selected: kotlin.Boolean) = apply { this.selected = selected }
        // By default changeListener is a no-op, so a checkbox change still updates selected even
        // if no listener is set.
        fun setChangeListener(listener: CompoundButton.OnCheckedChangeListener) =
                apply { this.changeListener = listener }

        fun setAccessCodeTitle(accessCodeTitle: String) = apply {
            this.accessCodeTitle = accessCodeTitle
        }

        fun setAccessCodeSubtitle(accessCodeSubtitle: String) =
                apply { this.accessCodeSubtitle = accessCodeSubtitle }

        fun setAccessCodeClickListener(listener: OnListItemClickListener) =
                apply { this.accessCodeClickListener = listener }

        fun setShowAccessCode(showAccessCode: kotlin.Boolean) =
                apply { this.showAccessCode = showAccessCode }
    }

}
