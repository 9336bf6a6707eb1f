/*
 * Shows the key safeguards nudge screen in one of two layouts, chosen by a boolean flag.
 * newInstance stores the flag in the fragment's arguments, and onCreate injects dependencies and
 * reads the flag back. onCreateView then inflates the matching binding, so onCreate must run
 * first. On every resume the fragment posts a toolbar title change on the event bus, and
 * getScreenInfo supplies its metrics screen name.
 */
package com.amazon.cosmos.ui.nudge.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.amazon.cosmos.CosmosApplication
import com.amazon.cosmos.R
import com.amazon.cosmos.databinding.FragmentKeySafeguardsBeforeAlarmBinding
import com.amazon.cosmos.databinding.FragmentKeySafeguardsBinding
import com.amazon.cosmos.events.ChangeToolbarTextEvent
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment
import com.amazon.cosmos.utils.LogUtils
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

class KeySafeguardsFragment : AbstractMetricsFragment() {
    @Inject
    lateinit var eventBus: EventBus

    /**
     * Stays false until onCreate reads it from the arguments, and onCreateView uses whatever value
     * is set at that point.
     */
    private var isAlarmEligible: Boolean = false

    companion object {
        private val TAG = LogUtils.getTag(KeySafeguardsFragment::class.java)
        fun getTag() = TAG
        const val IS_ALARM_ELIGIBLE = "IS_ALARM_ELIGIBLE_KEY"

        fun newInstance(isAlarmEligible: Boolean) = KeySafeguardsFragment().apply {
            arguments = Bundle().apply {
                putBoolean(IS_ALARM_ELIGIBLE, isAlarmEligible)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CosmosApplication.getInstance().appComponent.inject(this)
        // The !! throws if the fragment was created without an arguments Bundle, for example when
        // it is built directly instead of through newInstance.
        isAlarmEligible = arguments!!.getBoolean(IS_ALARM_ELIGIBLE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // True inflates FragmentKeySafeguardsBinding and false inflates the before-alarm layout;
        // passing false for attachToRoot leaves adding the view to the container to the caller.
        binding = if (isAlarmEligible) {
            FragmentKeySafeguardsBinding.inflate(inflater, container, false)
        } else {
            FragmentKeySafeguardsBeforeAlarmBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Posted on each resume, not once, so the title is set again when the user returns to this
        // screen from another one.
        eventBus.post(ChangeToolbarTextEvent(R.string.nudge_key_safeguard_fragment_toolbar_title))
    }

    override fun getScreenInfo(): ScreenInfo = ScreenInfo("KEY_SAFEGUARDS")
}
