/*
 * Runs the flow that relinks a vendor account. The activity reads a VendorInfo, subscribes to the
 * stream of Message objects from RelinkStateManager and then starts the manager, which emits one
 * Message per state with the fragment to show. The manager changes state on EventBus events:
 * VendorAuthCompleteEvent leads to AUTH_LINK, VendorLinkEvent to CONFIRMATION or back to
 * AUTH_CREDENTIALS, and OOBENextStepEvent to DONE, where the activity finishes. The activity and
 * the manager are registered on the bus only between onStart and onStop, and the VendorInfo
 * survives recreation through the saved instance state.
 */
package com.amazon.cosmos.ui.settings.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.data.model.VendorInfo;
import com.amazon.cosmos.events.OOBENextStepEvent;
import com.amazon.cosmos.events.VendorAuthCompleteEvent;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.ui.common.views.activities.AbstractMetricsActivity;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment;
import com.amazon.cosmos.ui.oobe.accountLink.events.VendorLinkEvent;
import com.amazon.cosmos.ui.oobe.accountLink.view.AuthenticatedVendorDeeplinkFragment;
import com.amazon.cosmos.ui.oobe.accountLink.view.VendorAuthWebViewFragment;
import com.amazon.cosmos.ui.oobe.models.OemUrlHandler;
import com.amazon.cosmos.ui.oobe.views.fragments.ResidenceStepCompleteFragment;
import com.amazon.cosmos.utils.RxUtils;
import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VendorRelinkingActivity extends AbstractMetricsActivity {
  /**
   * One key serves both the intent extra and the saved instance Bundle.
   */
  private static String vendorInfoKey = "KEY_VENDOR_INFO";

  /**
   * Set by VendorRelinkingActivity_MembersInjector during the inject call in onCreate, before
   * subscribeToStates reads it.
   */
  RelinkStateManager relinkStateManager;
  private VendorInfo vendorInfo;
  private Disposable disposable;

  public static Intent newIntent(final VendorInfo vendorInfo) {
    final Intent intent = new Intent(CosmosApplication.getInstance(),
      VendorRelinkingActivity.class);
    intent.putExtra(vendorInfoKey, vendorInfo);
    return intent;
  }

  @Override
  protected ScreenInfo getScreenInfo() {
    return new ScreenInfo("VENDOR_AUTH_RELINK");
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    CosmosApplication.getInstance().getAppComponent().inject(this);

    disableScreenshots();

    setContentView(R.layout.activity_vendor_relink);

    final Toolbar toolbar = findViewById(R.id.vendor_relink_toolbar);
    setUpToolbar(toolbar);
    findViewById(R.id.closeVendorAuth)
        .setOnClickListener(this::onCloseClicked);

    // Must run before start below: the relay is a PublishRelay that keeps no past values, so a
    // message start emits before anyone subscribes would be lost.
    subscribeToStates();

    // First launch reads the VendorInfo from the intent; after recreation it reads the copy saved
    // by onSaveInstanceState.
    if (savedInstanceState == null) {
      vendorInfo = getIntent().getParcelableExtra(vendorInfoKey);
    } else {
      vendorInfo = savedInstanceState.getParcelable(vendorInfoKey);
    }

    // On a restore the flag is true, so start emits no AUTH_CREDENTIALS message and no fragment is
    // replaced here.
    relinkStateManager.start(vendorInfo, savedInstanceState != null);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Ends the subscription so the manager's relay no longer calls handleMessage on this destroyed
    // activity.
    RxUtils.dispose(disposable);
  }

  private void subscribeToStates() {
    disposable = relinkStateManager.getStates()
        .subscribe(this::handleMessage);
  }

  private void onCloseClicked(View view) {
    finish();
  }

  /**
   * DONE finishes without replacing anything, which is why its null fragment is never shown;
   * CONFIRMATION hides the toolbar first, and every other state puts message.fragment into
   * R.id.container.
   */
  private void handleMessage(RelinkStateManager.Message message) throws Exception {
    if (message.state == RelinkStateManager.State.DONE) {
      finish();
      return;
    }

    if (message.state == RelinkStateManager.State.CONFIRMATION) {
      // INVISIBLE, not GONE, so the toolbar keeps its space in the layout.
      findViewById(R.id.vendor_relink_toolbar).setVisibility(View.INVISIBLE);
    }

    replaceFragment(message.fragment, R.id.container, null, false);
  }

  @SuppressWarnings("unused")
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onGoToUnlinkAccountEvent(GoToUnlinkAccountEvent event) {
    // Opens general settings with "LINKED_ACCOUNTS" and finishes, so this flow is closed rather
    // than left behind the new screen.
    startActivity(GeneralSettingsActivity.createIntent("LINKED_ACCOUNTS"));
    finish();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        onBackPressed();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Saves the current VendorInfo so onCreate can restore it after recreation.
    outState.putParcelable(vendorInfoKey, vendorInfo);
  }

  @Override
  public void onStart() {
    super.onStart();
    // Registration lives between onStart and onStop for both objects, so bus events posted while
    // the activity is stopped reach neither of them.
    eventBus.register(this);
    relinkStateManager.register();
  }

  @Override
  public void onStop() {
    super.onStop();
    eventBus.unregister(this);
    relinkStateManager.unregister();
  }

  /**
   * Carries no data; only its type selects onGoToUnlinkAccountEvent.
   */
  public static class GoToUnlinkAccountEvent {}

  /**
   * This class manages the different states of the Vendor Relinking process, in particular it listens to the following events:
   * <p>
   * {@link VendorAuthCompleteEvent} {@link VendorLinkEvent} {@link OOBENextStepEvent}
   * <p>
   * And expect the callers to issue the Start method to begin the flow.
   * <p>
   * This manager tells listeners the right fragments to display at every step in the flow via a state machines of {@link RelinkStateManager.State} The flow looks like this
   * <p>
   * Start | V Authorize Credentials -> Relink Credentials -> Show Confirmation -> Done ^ | | V | |-----| Error Back
   */
  public static class RelinkStateManager {
    private final EventBus eventBus;
    private final OemUrlHandler oemUrlHandler;

    /**
     * Set by start and read by createMessage; a transition to AUTH_CREDENTIALS or AUTH_LINK before
     * start was called dereferences a null vendorInfo and throws NullPointerException.
     */
    private VendorInfo vendorInfo;
    /**
     * Filled from the auth code on VendorAuthCompleteEvent and read when the AUTH_LINK fragment's
     * arguments are built.
     */
    private String authorizationUrl;
    private PublishRelay<Message> messageRelay;

    public RelinkStateManager(EventBus bus, OemUrlHandler oemUrlHandler) {
      eventBus = bus;
      this.oemUrlHandler = oemUrlHandler;
      messageRelay = PublishRelay.create();
    }

    // @formatter:off
    public enum State {
      AUTH_CREDENTIALS, AUTH_LINK, CONFIRMATION, DONE
    }
    // @formatter:on

    public static class Message {
      public final State state;
      public final AbstractMetricsFragment fragment;

      Message(State state, AbstractMetricsFragment fragment) {
        this.state = state;
        this.fragment = fragment;
      }
    }

    /**
     * Builds a fresh fragment for the state with its arguments; DONE matches no case, so its
     * Message carries a null fragment. For CONFIRMATION the fragment gets the arguments 3000 and
     * "VENDOR_AUTH_RELINK".
     */
    private Message createMessage(State state) {
      AbstractMetricsFragment fragment = null;

      switch (state) {
        case AUTH_CREDENTIALS:
          fragment = new VendorAuthWebViewFragment();
          fragment.setArguments(
              VendorAuthWebViewFragment.createArguments(vendorInfo.getOemLinkURL()));
          break;
        case AUTH_LINK:
          fragment = new AuthenticatedVendorDeeplinkFragment();
          fragment.setArguments(AuthenticatedVendorDeeplinkFragment.createArguments(vendorInfo,
              authorizationUrl));
          break;
        case CONFIRMATION:
          fragment = new ResidenceStepCompleteFragment();
          fragment.setArguments(
              ResidenceStepCompleteFragment.createArguments(3000,
                  "VENDOR_AUTH_RELINK"));
          break;
      }

      return new Message(state, fragment);
    }

    public void start(VendorInfo vendorInfo, boolean isRestored) {
      this.vendorInfo = vendorInfo;

      if (!isRestored) {
        transitionTo(State.AUTH_CREDENTIALS);
      }
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVendorAuthCompleteEvent(VendorAuthCompleteEvent event) {
      // Stored before the transition because createMessage for AUTH_LINK reads authorizationUrl.
      authorizationUrl = oemUrlHandler.extractAuthCode(event.getAuthCode());
      transitionTo(State.AUTH_LINK);
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVendorLinkEvent(VendorLinkEvent event) {
      // A failed link sends the flow back to AUTH_CREDENTIALS with a new web view fragment instead
      // of ending it.
      if (event.linked) {
        transitionTo(State.CONFIRMATION);
      } else {
        transitionTo(State.AUTH_CREDENTIALS);
      }
    }

    private void transitionTo(State nextState) {
      // PublishRelay.accept hands the message to current subscribers on the calling thread; with
      // no subscriber the message is dropped.
      messageRelay.accept(createMessage(nextState));
    }

    public Observable<Message> getStates() {
      // hide() returns a view that cannot be cast back to the relay, so callers can observe
      // messages but not push them.
      return messageRelay.hide();
    }

    public void register() {
      eventBus.register(this);
    }

    public void unregister() {
      eventBus.unregister(this);
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConfirmationDone(OOBENextStepEvent event) {
      // Moves to DONE on any OOBENextStepEvent, whatever the current state is.
      transitionTo(State.DONE);
    }

  }
}
