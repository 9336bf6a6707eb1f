/*
 * Base activity that checks a fingerprint lock on every start, colours the toolbar by the active
 * debug endpoint, and offers helpers for fragment replacement, data binding and screenshot
 * blocking. Its fields are filled by AbstractActivity_MembersInjector and must be set before
 * onStart, because the lock check reads fingerprintService and toolbar setup reads
 * debugPreferences. When an unlock is needed, onStart launches the unlock screen with this
 * activity's class name and extras, then finishes this activity.
 */
package com.amazon.cosmos.ui.common.views.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentTransaction;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.fingerprint.FingerprintService;
import com.amazon.cosmos.networking.adms.AdmsUtils;
import com.amazon.cosmos.ui.common.views.fragments.AbstractFragment;
import com.amazon.cosmos.ui.settings.DebugPreferences;
import com.amazon.cosmos.utils.ScreenshotStopper;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import org.greenrobot.eventbus.EventBus;

public abstract class AbstractActivity extends RxAppCompatActivity {
    protected EventBus eventBus;
    protected FingerprintService fingerprintService;
    protected DebugPreferences debugPreferences;
    protected ScreenshotStopper screenshotStopper;
    protected ViewDataBinding binding;

    /**
     * Runs on every onStart, so coming back to the activity also rechecks the lock.
     */
    private void checkFingerprintLock() {
        if (fingerprintService.needsUnlock()) {
            launchUnlockActivity();
            finish();
        }
    }

    private void applyActionBarColor() {
        // The colour resource comes from the environment mapped from the debug endpoint value, so
        // the bar colour follows the selected endpoint.
        final int color = ContextCompat.getColor(this, AdmsUtils.environmentForEndpoint(debugPreferences.getDebugValueE()).getColor());
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(color));
    }

    private void launchUnlockActivity() {
        Intent callingIntent = getIntent();

        Intent intent = fingerprintService.getUnlockIntent();
        // The class name and the original extras are copied only when there is a calling intent,
        // so the unlock screen receives whatever this activity was started with.
        if (callingIntent != null) {
            intent.putExtra("EXTRA_CLASSNAME", getClass().getName());

            if (callingIntent.getExtras() != null) {
                intent.putExtras(callingIntent.getExtras());
            }
        }
        // If this activity was started for a result, this flag hands the result target on to the
        // unlock activity, because this activity finishes right after.
        if (getCallingActivity() != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        }

        startActivity(intent);
    }

    protected void setUpToolbar(Toolbar toolbar) {
        // setSupportActionBar must run first, since the getSupportActionBar calls here and in
        // applyActionBarColor depend on it.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        applyActionBarColor();
    }

    @Override
    protected void onStart() {
        super.onStart();
        checkFingerprintLock();
    }

    protected void replaceFragment(AbstractFragment fragment, int layoutContainerId, String tag, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(layoutContainerId, fragment, tag);
        if (addToBackStack) transaction.addToBackStack(null);
        // commitAllowingStateLoss lets the replacement go through even after instance state has
        // been saved, but the change is then not kept in that saved state.
        transaction.commitAllowingStateLoss();
    }

    protected void replaceFragmentAnimated(AbstractFragment fragment, int layoutContainerId, String tag, boolean addToBackStack, int animIn, int animOut) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Animations must be set before replace for them to apply to this transaction.
        transaction.setCustomAnimations(animIn, animOut);
        transaction.replace(layoutContainerId, fragment, tag);
        if(addToBackStack) transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    protected View setContentViewWithBinding(@LayoutRes int layoutResID, Object viewModel) {
        // The binding is kept in the field so subclasses can reach it after this call.
        binding = DataBindingUtil.setContentView(this, layoutResID);
        // 208 is the generated binding variable id for the view model
        binding.setVariable(BR.viewModel, viewModel);
        return binding.getRoot();
    }

    protected void disableScreenshots() {
        screenshotStopper.protectActivity(this);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump lets its interceptors act on views inflated by
        // this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
