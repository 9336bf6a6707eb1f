/*
 * Hosts the help screens: on first creation it shows the main help fragment under a toolbar titled
 * with the help text, and on re-creation it restores the last help action from the saved state
 * instead. While resumed it listens on the injected event bus, changing the toolbar title or
 * handing help keys to the router, which opens the matching page. Injection must run before
 * onResume, because registration uses the bus field.
 */
package com.amazon.cosmos.ui.help.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.events.ChangeToolbarTextEvent;
import com.amazon.cosmos.ui.common.views.activities.AbstractActivity;
import com.amazon.cosmos.ui.help.HelpRouter;
import com.amazon.cosmos.ui.help.events.GotoHelpEvent;
import com.amazon.cosmos.ui.help.events.GotoProvideFeedbackCantilever;
import com.amazon.cosmos.ui.help.model.HelpKey;
import com.amazon.cosmos.ui.help.views.fragments.HelpMainFragment;
import com.amazon.cosmos.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Host activity for the help system.
 */
public class HelpActivity extends AbstractActivity {
    /**
     * Logging tag.
     */
    private static final String TAG = LogUtils.getTag(HelpActivity.class);

    /**
     * The actions available to the help activity.
     */
    enum HelpAction {
        /**
         * No action requested.
         */
        NONE,

        /**
         * Launch user guide fragment.
         */
        USER_GUIDE,

        /**
         * Compose email to customer service.
         */
        EMAIL_CUSTOMER_SERVICE,

        /**
         * Launch a call intent to customer service.
         */
        CALL_CUSTOMER_SERVICE,

        /**
         * Launch the provide feedback fragment.
         */
        FEEDBACK_CANTILEVER
    }

    /**
     * The current action to be taken.
     */
    private HelpAction currentAction = HelpAction.NONE;

    /**
     * Both are set by the Dagger injector during onCreate and stay null until then.
     */
    HelpRouter helpRouter;
    EventBus eventBus;

    private Toolbar toolbar;
    private TextView toolbarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout has to be inflated before the toolbar views can be found; the title shows the
        // help text until a ChangeToolbarTextEvent replaces it.
        setContentView(R.layout.activity_help);
        toolbar = findViewById(R.id.toolbar);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbarTitle.setText(R.string.help_text);

        CosmosApplication.getInstance().getAppComponent().inject(this);

        setUpToolbar(toolbar);

        // A null bundle means a fresh start; on re-creation the fragment manager restores the
        // shown fragment, so the main fragment is only added once.
        if (savedInstanceState == null) {
            replaceFragment(HelpMainFragment.newInstance(), R.id.fragment_container,
                    HelpMainFragment.TAG, false);
        } else {
            // The action is stored under the enum's simple name, with NONE as the default when the
            // key is absent; Enum.valueOf throws IllegalArgumentException for any name that is not
            // a constant.
            final String lastAction = savedInstanceState.getString(
                    HelpAction.class.getSimpleName(), HelpAction.NONE.name());
            currentAction = Enum.valueOf(HelpAction.class, lastAction);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with registering in onResume, so events reach this activity only while it is in
        // the foreground.
        eventBus.unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        eventBus.register(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written under the same key that onCreate reads back.
        outState.putString(HelpAction.class.getSimpleName(), currentAction.name());
    }

    public static Intent createIntent() {
        // The application instance only supplies the package for the component; the caller chooses
        // the context that starts it.
        return new Intent(CosmosApplication.getInstance(), HelpActivity.class);
    }

    private void navigateToProvideFeedback() {
        helpRouter.route(this, HelpKey.CANTILEVER_PROVIDE_FEEDBACK);
    }

    /***********************************************************************************************
     * Event bus handlers
     **********************************************************************************************/

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeToolbarTextEvent(ChangeToolbarTextEvent event) {
        toolbarTitle.setText(event.getTitle());
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGotoHelpEvent(GotoHelpEvent event) {
        helpRouter.route(this, event.helpKey);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGotoProvideFeedbackCantilever(GotoProvideFeedbackCantilever event) {
        navigateToProvideFeedback();
    }
}
