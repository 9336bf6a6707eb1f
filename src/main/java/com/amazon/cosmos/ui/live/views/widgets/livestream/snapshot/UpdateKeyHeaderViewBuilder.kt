/*
 * Inflates the update-key header layout with an injected view model whose only action opens the
 * app's system settings through OSUtils; callers read rootView to place the header.
 */
package com.amazon.cosmos.ui.live.views.widgets.livestream.snapshot

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.amazon.cosmos.CosmosApplication
import com.amazon.cosmos.databinding.UpdateKeyHeaderViewBinding
import com.amazon.cosmos.utils.OSUtils

class UpdateKeyHeaderViewBuilder(context: Context, container: ViewGroup) {

    lateinit var viewModel: ViewModel
    var rootView: View
        private set

    /**
     * Injection must come before setViewModel because viewModel is lateinit and reading it earlier
     * throws. Inflation uses attachToRoot false, so the container only supplies layout parameters.
     */
    init {
        CosmosApplication.getInstance()
                .appComponent
                .inject(this)

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = UpdateKeyHeaderViewBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        rootView = binding.root
    }

    class ViewModel(private val osUtils: OSUtils) {

        fun openAppSettings(context: Context) {
            osUtils.openAppSettings(context)
        }
    }
}
