/*
 * Builds the third-party camera header: injection supplies its view model, then the header layout
 * is inflated, the view model is attached to the binding and handed the camera device. The
 * inflated root is exposed as databindingRoot for the caller to place.
 */
package com.amazon.cosmos.ui.live.views.widgets.livestream.snapshot

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.amazon.cosmos.CosmosApplication
import com.amazon.cosmos.databinding.ThirdPartyCameraHeaderViewBinding
import com.amazon.cosmos.devices.model.CameraDevice
import com.amazon.cosmos.ui.live.views.widgets.livestream.StreamLifecycleEvent
import io.reactivex.Observable

@SuppressLint("ViewConstructor")
class ThirdPartyCameraHeaderView(context: Context,
                                 container: ViewGroup,
                                 cameraDevice: CameraDevice,
                                 streamLifeCycleEventObservable:
                                 Observable<StreamLifecycleEvent>) :
        ConstraintLayout(context) {

    lateinit var thirdPartyCameraHeaderViewModel: ThirdPartyCameraHeaderViewModel
    val databindingRoot: View

    init {
        // Injection must run first because it fills the lateinit view model, and reading that
        // field earlier throws.
        CosmosApplication.getInstance()
                .appComponent
                .inject(this)

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // attachToRoot is false, so the container only supplies layout parameters; the inflated
        // root is neither added to the container nor to this layout.
        val binding = ThirdPartyCameraHeaderViewBinding.inflate(inflater, container, false)
        binding.setViewModel(thirdPartyCameraHeaderViewModel)
        this.databindingRoot = binding.root

        // Binding after setViewModel still shows the text, since headerText is an ObservableField
        // that pushes later changes to the layout.
        thirdPartyCameraHeaderViewModel.bind(cameraDevice)
    }
}
