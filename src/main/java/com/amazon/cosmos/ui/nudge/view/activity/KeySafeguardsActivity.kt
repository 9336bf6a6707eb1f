/*
 * Hosts KeySafeguardsFragment and decides its alarm-eligibility flag. On a fresh start, onCreate
 * requests eligibility from the repository on the schedulers from SchedulerProvider. It shows the
 * fragment with the result, or with false if the request fails. A successful result is cached in
 * alarmEligible and written to the saved state, so a recreated activity restores the flag and
 * neither fetches again nor adds the fragment again. The subscription is held in disposables until
 * onDestroy. Between onStart and onStop the activity is registered on the event bus, so a
 * ChangeToolbarTextEvent relabels the toolbar.
 */
package com.amazon.cosmos.ui.nudge.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.databinding.DataBindingUtil

import com.amazon.cosmos.CosmosApplication
import com.amazon.cosmos.R
import com.amazon.cosmos.dagger.SchedulerProvider
import com.amazon.cosmos.databinding.ActivityKeySafeguardsBinding
import com.amazon.cosmos.eligibility.EligibilityStateRepository
import com.amazon.cosmos.events.ChangeToolbarTextEvent
import com.amazon.cosmos.ui.common.views.activities.AbstractActivity
import com.amazon.cosmos.ui.nudge.view.fragment.KeySafeguardsFragment
import com.amazon.cosmos.utils.LogUtils

import io.reactivex.disposables.CompositeDisposable

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import javax.inject.Inject

class KeySafeguardsActivity : AbstractActivity() {
    @Inject
    lateinit var eligibilityStateRepository: EligibilityStateRepository
    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    private lateinit var viewBinding: ActivityKeySafeguardsBinding
    private val disposables = CompositeDisposable()
    /**
     * This is the saved-state key for alarmEligible, used by both onCreate and
     * onSaveInstanceState.
     */
    private val alarmEligibleKey = "IS_ALARM_ELIGIBLE_KEY"
    /**
     * The value stays null until a fetch succeeds, so a recreation before that point saves nothing
     * and triggers a new fetch.
     */
    private var alarmEligible: Boolean? = null

    private fun showKeySafeguardsFragment(isAlarmEligible: Boolean) {
        replaceFragment(
            KeySafeguardsFragment.newInstance(isAlarmEligible),
            R.id.container,
            KeySafeguardsFragment.getTag(),
            true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeToolbarTextEvent(event: ChangeToolbarTextEvent) {
        viewBinding.label.setText(event.titleResId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CosmosApplication.instance.appComponent.inject(this)
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_key_safeguards)
        setUpToolbar(viewBinding.toolbar)

        // takeIf/also yields the non-null bundle only when it has the key, so the fetch after ?:
        // runs only on a first launch or when no flag was saved. For example, a rotation after a
        // successful fetch restores true or false and adds no fragment, because the fragment added
        // earlier is restored with the activity.
        savedInstanceState?.takeIf { it.containsKey(alarmEligibleKey) }?.also {
            alarmEligible = it.getBoolean(alarmEligibleKey)
        } ?:
        disposables.add(
            eligibilityStateRepository.getEligibility()
                .compose(schedulerProvider.observableSchedulers())
                .subscribe({
                    // The flag is stored before the fragment is shown so that a later
                    // onSaveInstanceState can persist it.
                    alarmEligible = it.isAlarmEligible
                    showKeySafeguardsFragment(it.isAlarmEligible)
                }, { t ->
                    LogUtils.error(KeySafeguardsFragment.getTag(), "Error getting EligibilityState: ", t)
                    // On error the fragment is still shown as not alarm-eligible, but
                    // alarmEligible stays null, so the flag is not saved.
                    showKeySafeguardsFragment(false)
                })
        )
    }

    override fun onDestroy() {
        // Disposing cancels a fetch that is still pending, so its callbacks cannot replace
        // fragments on a destroyed activity.
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
        super.onDestroy()
    }

    /**
     * The toolbar's home arrow goes through onBackPressed, so it closes the activity the same way
     * as Back.
     */
    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The flag is written only once it is known; see onCreate for how a missing key triggers a
        // refetch.
        alarmEligible?.also {
            outState.putBoolean(alarmEligibleKey, it)
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration happens after onCreate has set viewBinding, which the toolbar event handler
        // writes to; onStop undoes it.
        eventBus.register(this)
    }

    override fun onStop() {
        super.onStop()
        eventBus.unregister(this)
    }

    override fun onBackPressed() {
        // Back finishes the activity directly, without the default back handling.
        finish()
    }

    companion object {
        @JvmStatic
        fun createIntent(): Intent {
            return Intent(CosmosApplication.instance,
                    KeySafeguardsActivity::class.java)
        }
    }
}
