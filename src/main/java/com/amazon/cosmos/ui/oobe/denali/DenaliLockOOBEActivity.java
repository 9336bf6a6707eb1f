/*
 * Runs one lock setup session as a chain of fragments driven by a shared
 * DenaliLockOOBEStateManager. On a fresh start, onCreate fetches three things at once: the
 * supported lock, the vendor info, and whether the account is linked. onLockLoaded then feeds them
 * into the state manager, and onLockFetched shows the first fragment. If state was saved, onCreate
 * restores the manager instead. Bus handlers fire only between onStart and onStop, and each one
 * mutates that manager before asking for the next screen. Leaving the flow hands back the device
 * address, plus a restore state on early exit, through the Activity result.
 */
package com.amazon.cosmos.ui.oobe.denali;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.amazon.accesscommontypes.VendorAccountNotLinkedException;
import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.StaticVendorInfoRepository;
import com.amazon.cosmos.data.SupportedDeviceLock;
import com.amazon.cosmos.data.SupportedDeviceRepository;
import com.amazon.cosmos.data.model.VendorInfo;
import com.amazon.cosmos.deeplink.IncomingDeepLinkHandler;
import com.amazon.cosmos.devices.model.LockDevice;
import com.amazon.cosmos.devices.persistence.LockDeviceStorage;
import com.amazon.cosmos.events.AccountAlreadyExistsEvent;
import com.amazon.cosmos.events.HideOOBESpinnerEvent;
import com.amazon.cosmos.events.OnDenaliTosLinkClickedEvent;
import com.amazon.cosmos.events.ShowOOBESpinnerEvent;
import com.amazon.cosmos.events.SkipLockSetupInstructionsEvent;
import com.amazon.cosmos.events.VendorAuthCompleteEvent;
import com.amazon.cosmos.metrics.kinesis.event.DeviceSetupEvent;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.ui.common.views.fragments.AbstractFragment;
import com.amazon.cosmos.ui.common.views.interfaces.OnBackPressedListener;
import com.amazon.cosmos.ui.error.ErrorManager;
import com.amazon.cosmos.ui.help.HelpRouter;
import com.amazon.cosmos.ui.help.events.GotoHelpEvent;
import com.amazon.cosmos.ui.oobe.OOBEMetrics;
import com.amazon.cosmos.ui.oobe.SynchronousOOBEStateManager;
import com.amazon.cosmos.ui.oobe.accountLink.events.InitiateVendorLinkEvent;
import com.amazon.cosmos.ui.oobe.accountLink.events.PerformNativeSetup;
import com.amazon.cosmos.ui.oobe.accountLink.events.VendorDeviceSetupSuccessEvent;
import com.amazon.cosmos.ui.oobe.accountLink.events.VendorLinkEvent;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.FlowState;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SaveStates.DenaliLockSetupRestoreState;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates.ResidenceSetupState;
import com.amazon.cosmos.ui.oobe.denali.events.DenaliLockBlePairedEvent;
import com.amazon.cosmos.ui.oobe.denali.events.LockPairingFailedEvent;
import com.amazon.cosmos.ui.oobe.denali.events.ProgrammingCodeEnteredEvent;
import com.amazon.cosmos.ui.oobe.denali.events.WrongProgrammingCodeEntered;
import com.amazon.cosmos.ui.oobe.events.CreateUserOnVendorSuccessEvent;
import com.amazon.cosmos.ui.oobe.events.KeypadCodeSetupEvent;
import com.amazon.cosmos.ui.oobe.events.LinkExistingAccountEvent;
import com.amazon.cosmos.ui.oobe.events.LockPairingCompleteEvent;
import com.amazon.cosmos.ui.oobe.events.LockResetEvent;
import com.amazon.cosmos.ui.oobe.events.ViewLockSetupInstructionsEvent;
import com.amazon.cosmos.ui.oobe.models.OemUrlHandler;
import com.amazon.cosmos.ui.oobe.views.activities.SynchronousOOBEActivity;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;
import com.amazon.cosmos.utils.LogUtils;
import com.ralrora.denali.RalroraSDK;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Hosts the lock setup flow. Each bus event below updates the state manager and then calls
 * showState(null) to show the next screen. On completion the result is code 1 with
 * "accesspointId"; on early exit it is code 0 with "save_state" as well.
 */
public class DenaliLockOOBEActivity
extends SynchronousOOBEActivity<DenaliLockOOBEStateManager.DenaliLockOOBEState>
implements OnBackPressedListener.OnBackPressedBroadcaster {
  private static final String TAG = LogUtils.getTag(DenaliLockOOBEActivity.class);
  AdmsClient admsClient;
  AlertDialogBuilderFactory alertDialogBuilderFactory;
  IncomingDeepLinkHandler deepLinkHandler;
  RalroraEnvironment environment;
  private ErrorManager errorManager;
  HelpRouter helpRouter;
  LockDeviceStorage lockDeviceStorage;
  OemUrlHandler oemUrlHandler;
  OOBEMetrics oobeMetrics;
  SchedulerProvider schedulerProvider;
  private FlowState.SetupSessionParams setupParams;
  StaticVendorInfoRepository vendorInfoRepository;
  DenaliLockOOBEStateManager stateManager;
  SupportedDeviceRepository supportedDeviceRepository;
  /**
   * Holds the in-flight fetch subscription so that onStop can cancel it. onStart treats an empty
   * set as "no fetch running".
   */
  private CompositeDisposable disposables = new CompositeDisposable();
  /**
   * True from the start of fetchSupportedLock until it succeeds or fails. If onStop cancels the
   * fetch midway, this stays true, and onStart uses that to restart the fetch.
   */
  private boolean lockFetchPending;
  /**
   * Filled through addListener and removeListener. onBackPressed walks this list in insertion
   * order.
   */
  private List<OnBackPressedListener> backPressedListeners = new ArrayList<OnBackPressedListener>();

  // An unlinked vendor account counts as "not linked"; any other error is rethrown.
  private static Boolean suppressNotLinkedError(Throwable e) throws Exception {
    if (!(e instanceof VendorAccountNotLinkedException)) {
      // The wrapped error carries on through the zip to showSetupInitError, so any failure other
      // than "not linked" ends in the retry dialog.
      throw new Exception(e);
    }
    return false;
  }

  /**
   * Combiner for the zip in fetchSupportedLock, called once with one value from each source. The
   * returned 1 is never read by onLockFetched; the zip only needs some value to emit.
   */
  private Integer onLockLoaded(Config config, SupportedDeviceLock supportedDeviceLock, VendorInfo vendorInfo, Boolean linked) throws Exception {
    this.stateManager.initialize(vendorInfo, supportedDeviceLock, config);
    this.stateManager.setDiscoveryAvailable(linked);
    return 1;
  }

  private void showSetupInitError(Throwable e) throws Exception {
    // Clearing the flag stops onStart from refetching while the dialog is up. Retry calls
    // fetchSupportedLock, which sets it again.
    this.lockFetchPending = false;
    LogUtils.error(TAG, "Error fetching supported lock", e);
    this.alertDialogBuilderFactory.buildTwoButtonDialog(this, (dialogInterface, which) -> {
      this.onRetryClicked(dialogInterface, which);
    }, (dialogInterface, which) -> {
      this.onCancelClicked(dialogInterface, which);
    }).show();
    // The error is also recorded as a setup metric, tagged with the session taken from the launch
    // Config.
    this.onDeviceSetupEvent(new DeviceSetupEvent.DeviceSetupEventBuilder().setErrorCode("SETUP_INITIALIZATION_ERROR").setErrorText(e.toString()));
  }

  private void returnAccessPointResult() {
    Intent intent = new Intent();
    // The device address is whatever the state manager holds at completion.
    intent.putExtra("accesspointId", this.stateManager.getDeviceAddress());
    this.setResult(RESULT_FIRST_USER, intent);
    this.finish();
  }

  /**
   * The "config" extra is required: both onCreate and fetchSupportedLock read it back and
   * dereference it without a null check.
   */
  public static Intent createIntent(Config config) {
    Intent intent = new Intent(CosmosApplication.getInstance(), DenaliLockOOBEActivity.class);
    intent.putExtra("config", config);
    return intent;
  }

  private void fetchSupportedLock() {
    Config config = (Config)this.getIntent().getParcelableExtra("config");
    this.lockFetchPending = true;
    // zip emits only after each of the three sources has produced a value, and an error from any
    // of them goes to the error callback. The linked check maps VendorAccountNotLinkedException to
    // false, so an unlinked account still reaches onLockLoaded with linked = false.
    Observable.zip(this.supportedDeviceRepository.getSupportedDevice(config.supportedLockId), this.vendorInfoRepository.getVendorInfo("RALRORA", "LOCK"), this.admsClient.isAccountLinkedSingle("RALRORA").onErrorReturn(DenaliLockOOBEActivity::suppressNotLinkedError).toObservable(), (supportedDeviceLock, vendorInfo, linked) -> {
      return this.onLockLoaded(config, supportedDeviceLock, vendorInfo, linked);
    }).compose(this.schedulerProvider.observableSchedulers()).doOnSubscribe(disposable -> {
      this.showSpinnerOnSubscribe(disposable);
    }).doFinally(() -> {
      this.hideSpinnerOnFinally();
    }).subscribe(result -> {
      this.onLockFetched(result);
    }, throwable -> {
      this.showSetupInitError(throwable);
    }, () -> {
      DenaliLockOOBEActivity.noOp();
    }, disposable -> {
      this.trackDisposable(disposable);
    });
  }

  @Override
  protected void onBeforeExit() {
    super.onBeforeExit();
    Intent intent = new Intent();
    // Saves the restore state so the caller can resume this setup later. The code 0 result is set
    // here but does not finish the Activity.
    intent.putExtra("save_state", this.stateManager.createRestoreState());
    intent.putExtra("accesspointId", this.stateManager.getDeviceAddress());
    this.setResult(RESULT_CANCELED, intent);
  }

  @Override
  public void onBackPressed() {
    // handled |= does not short-circuit, so every listener is called even after one has consumed
    // the press. The default back behaviour runs only when none returns true.
    boolean handled = false;
    for (OnBackPressedListener listener : this.backPressedListeners) {
      handled |= listener.onBackPressed(this);
    }
    if (handled) {
      return;
    }
    super.onBackPressed();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection must come before any use of the injected fields, including stateManager and
    // environment below.
    CosmosApplication.getInstance().getAppComponent().inject(this);
    this.setContentView(R.layout.activity_lock_oobe);
    this.initViews();
    // errorManager and setupParams are not injected. They are built here, so anything reading them
    // before onCreate sees null.
    this.errorManager = new ErrorManager(this.getSupportFragmentManager(), R.id.oobe_content);
    this.setupParams = ((Config)this.getIntent().getParcelableExtra("config")).sessionParams;
    // A saved manager replaces the injected one and skips the fetch. The key "state_manager" must
    // match onSaveInstanceState.
    if (savedInstanceState != null && savedInstanceState.getParcelable("state_manager") != null) {
      this.stateManager = (DenaliLockOOBEStateManager)savedInstanceState.getParcelable("state_manager");
    } else {
      this.fetchSupportedLock();
    }
    // The SDK is initialized on every onCreate, including after a restore, using the injected
    // environment's name.
    RalroraSDK.initialize(this.getApplication(), this.environment.getEnvironmentName());
  }

  @Subscribe(threadMode=ThreadMode.MAIN)
  public void onCreateUserOnVendorSuccess(CreateUserOnVendorSuccessEvent createUserOnVendorSuccessEvent) {
    this.stateManager.setDiscoveryAvailable(true);
    this.stateManager.setAccountExists(false);
    this.showState(null);
  }

  @Subscribe(threadMode=ThreadMode.MAIN)
  public void onDenaliLockBlePaired(DenaliLockBlePairedEvent denaliLockBlePairedEvent) {
    this.stateManager.setRalroraLock(denaliLockBlePairedEvent.lock);
    this.showState(null);
  }

  @Subscribe(threadMode=ThreadMode.MAIN)
  public void onDeviceSetupEvent(DeviceSetupEvent.DeviceSetupEventBuilder builder) {
    // Every metric from this Activity is stamped with the launch session and the state
    // "INPROGRESS".
    builder.setSessionType(this.setupParams.setupFlowType);
    builder.setSessionId(this.setupParams.sessionId);
    builder.setSessionState("INPROGRESS");
    String serial = this.stateManager.getLockSerial();
    // Falls back to an empty LockDevice when no serial is known yet or storage has no entry for
    // it. Storage is queried twice when an entry exists.
    builder.setDevice(serial == null || this.lockDeviceStorage.get(serial) == null ? new LockDevice() : this.lockDeviceStorage.get(serial));
    this.oobeMetrics.recordSetupEvent(builder.build());
  }

  @Subscribe(threadMode=ThreadMode.MAIN)
  public void onLockPairCompleteEvent(VendorDeviceSetupSuccessEvent vendorDeviceSetupSuccessEvent) {
    this.stateManager.setLockIdentifiers(vendorDeviceSetupSuccessEvent.vendorId, vendorDeviceSetupSuccessEvent.deviceName);
    this.showState(null);
  }

  @Subscribe(threadMode=ThreadMode.MAIN)
  public void onLockPairingCompleteEvent(LockPairingCompleteEvent lockPairingCompleteEvent) {
    this.stateManager.setLockIdentifiers(lockPairingCompleteEvent.getLockId(), lockPairingCompleteEvent.getSerialNumber());
    this.showState(null);
  }

  @Subscribe(threadMode=ThreadMode.MAIN)
  public void onLockPairingFailedEvent(LockPairingFailedEvent lockPairingFailedEvent) {
    this.stateManager.clearRalroraLock();
    this.showState(null);
  }

  @Subscribe(threadMode=ThreadMode.MAIN)
  public void onLockResetEvent(LockResetEvent lockResetEvent) {
    // The metric is recorded before markKeypadCodeRequired, so its screen name is the step where
    // the reset happened.
    this.onDeviceSetupEvent(new DeviceSetupEvent.DeviceSetupEventBuilder().setScreenName(this.stateManager.getCurrentStep().name()).setErrorCode("LOCK_OFFLINE_RESET"));
    this.stateManager.markKeypadCodeRequired();
    this.showState(null);
  }

  @Subscribe(threadMode=ThreadMode.MAIN)
  public void onPerformNativeSetupEvent(PerformNativeSetup performNativeSetup) {
    this.stateManager.markDiscoveryComplete();
    this.showState(null);
  }

  @Subscribe(threadMode=ThreadMode.MAIN)
  public void onProgrammingCodeEntered(ProgrammingCodeEnteredEvent programmingCodeEnteredEvent) {
    this.stateManager.setProgrammingCode(programmingCodeEnteredEvent.code);
    this.showState(null);
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Stores the whole state manager as a Parcelable, which onCreate reads back under the same
    // key.
    outState.putParcelable("state_manager", this.stateManager);
  }

  @Subscribe(threadMode=ThreadMode.MAIN)
  public void onSkipInstallationInstructionsEvent(SkipLockSetupInstructionsEvent skipLockSetupInstructionsEvent) {
    this.stateManager.setReturnToIntro(true);
    this.showState(null);
  }

  @Override
  protected void onStart() {
    // The bus is registered before super.onStart, and onStop unregisters it. Events posted while
    // the Activity is stopped are not delivered to these handlers.
    this.eventBus.register(this);
    super.onStart();
    // Example: onStop runs during the fetch, so clear() empties disposables while lockFetchPending
    // is still true. The next onStart sees size 0 and starts a new fetch.
    if (this.lockFetchPending && this.disposables.size() == 0) {
      this.fetchSupportedLock();
    }
  }

  @Override
  protected void onStop() {
    super.onStop();
    this.eventBus.unregister(this);
    // clear() disposes the pending fetch but, unlike dispose(), leaves the CompositeDisposable
    // usable for the next fetch.
    this.disposables.clear();
  }

  @Subscribe(threadMode=ThreadMode.MAIN)
  public void onVendorAccountExistsEvent(AccountAlreadyExistsEvent accountAlreadyExistsEvent) {
    this.stateManager.setAccountExists(true);
    this.showState(null);
  }

  /**
   * With no threadMode this uses the bus default, POSTING, so it runs on whatever thread posted
   * the event rather than the main thread.
   */
  @Subscribe
  public void onVendorAuthCompleteEvent(VendorAuthCompleteEvent vendorAuthCompleteEvent) {
    Uri uri = Uri.parse(vendorAuthCompleteEvent.getAuthCode());
    if (uri == null) {
      return;
    }
    // The event's value is parsed as a URI, and the auth code is taken from its string form before
    // being stored on the state manager.
    String authCode = this.oemUrlHandler.extractAuthCode(uri.toString());
    this.stateManager.setDeeplinkUrl(authCode);
    this.showState(null);
  }

  @Subscribe(threadMode=ThreadMode.MAIN)
  public void onVendorLinkedEvent(VendorLinkEvent vendorLinkEvent) {
    this.stateManager.setDeeplinkAuthorized(vendorLinkEvent.linked);
    this.showState(null);
  }

  @Subscribe(threadMode=ThreadMode.MAIN)
  public void onViewLockInstallationInstructionsEvent(ViewLockSetupInstructionsEvent viewLockSetupInstructionsEvent) {
    this.stateManager.setReturnToIntro(false);
    this.showState(null);
  }

  @Subscribe(threadMode=ThreadMode.MAIN)
  public void onWrongProgrammingCodeEntered(WrongProgrammingCodeEntered wrongProgrammingCodeEntered) {
    this.stateManager.setRetryPairing(true);
    this.showState(null);
  }

  @Subscribe(threadMode=ThreadMode.MAIN)
  public void onlinkExistingAccountEvent(LinkExistingAccountEvent linkExistingAccountEvent) {
    this.stateManager.setLinkExisting(true);
    this.showState(null);
  }

  @Override
  protected void showState(DenaliLockOOBEStateManager.DenaliLockOOBEState lockOOBEState) {
    // Passing null leaves the choice of next screen to getFragmentForState in the base class. A
    // null fragment means the flow has ended.
    AbstractFragment fragment = this.getFragmentForState(lockOOBEState);
    if (fragment == null) {
      // A completed flow returns the device address with code 1. Otherwise the Activity just
      // finishes.
      if (this.stateManager.isCompleted()) {
        this.returnAccessPointResult();
      } else {
        this.finish();
      }
    } else {
      this.navigateToFragment(fragment);
    }
  }

  private void showSpinnerOnSubscribe(Disposable disposable) throws Exception {
    this.onShowOOBESpinner(new ShowOOBESpinnerEvent());
  }

  private void hideSpinnerOnFinally() throws Exception {
    this.onHideOOBESpinner(new HideOOBESpinnerEvent());
  }

  private void onLockFetched(Integer result) throws Exception {
    // Unlike the bus handlers, this navigates directly to the step after the manager's current
    // step, so it never takes showState's finish path.
    this.lockFetchPending = false;
    this.navigateToFragment(this.stateManager.getNextFragment(this.stateManager.getCurrentStep()));
  }

  private void onRetryClicked(DialogInterface dialogInterface, int which) {
    this.fetchSupportedLock();
  }

  private void onCancelClicked(DialogInterface dialogInterface, int which) {
    this.finish();
  }

  private static void noOp() throws Exception {
  }

  private void trackDisposable(Disposable disposable) throws Exception {
    this.disposables.add(disposable);
  }

  @Override
  protected ErrorManager getErrorManager() {
    return this.errorManager;
  }

  @Override
  public void addListener(OnBackPressedListener onBackPressedListener) {
    this.backPressedListeners.add(onBackPressedListener);
  }

  @Override
  public void removeListener(OnBackPressedListener onBackPressedListener) {
    this.backPressedListeners.remove(onBackPressedListener);
  }

  @Override
  protected SynchronousOOBEStateManager<DenaliLockOOBEStateManager.DenaliLockOOBEState> getStateManager() {
    return this.stateManager;
  }

  @Subscribe(threadMode=ThreadMode.MAIN)
  public void onGotoHelpEvent(GotoHelpEvent gotoHelpEvent) {
    this.helpRouter.route(this, gotoHelpEvent.helpKey);
  }

  @Subscribe(threadMode=ThreadMode.MAIN)
  public void onInitiateVendorLinkEvent(InitiateVendorLinkEvent initiateVendorLinkEvent) {
    this.showState(null);
  }

  @Subscribe(threadMode=ThreadMode.MAIN)
  public void onKeypadCodeSetupEvent(KeypadCodeSetupEvent keypadCodeSetupEvent) {
    this.showState(null);
  }

  @Subscribe(threadMode=ThreadMode.MAIN)
  public void onTosLinkClicked(OnDenaliTosLinkClickedEvent onDenaliTosLinkClickedEvent) {
    this.startActivity(onDenaliTosLinkClickedEvent.getIntent());
  }

  public static class Config
  implements Parcelable {
    /**
     * Rebuilds a Config through the protected parcel constructor below.
     */
    public static final Parcelable.Creator<Config> CREATOR = new Parcelable.Creator<Config>(){

      @Override
      public Config createFromParcel(Parcel parcel) {
        return new Config(parcel);
      }

      @Override
      public Config[] newArray(int size) {
        return new Config[size];
      }
    };
    /**
     * Read by none of the code shown here.
     */
    public final int flags;
    public final String manufacturerId;
    public final String productId;
    public final DenaliLockSetupRestoreState restoreState;
    public final FlowState.SetupSessionParams sessionParams;
    public final ResidenceSetupState.SetupProgress setupProgress;
    public final String supportedLockId;

    public Config(String manufacturerId, String productId, FlowState.SetupSessionParams sessionParams, String supportedLockId, ResidenceSetupState.SetupProgress setupProgress, DenaliLockSetupRestoreState restoreState, int flags) {
      this.manufacturerId = manufacturerId;
      this.productId = productId;
      this.sessionParams = sessionParams;
      this.supportedLockId = supportedLockId;
      this.setupProgress = setupProgress;
      this.restoreState = restoreState;
      this.flags = flags;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int parcelFlags) {
      // The write order must match the read order in Config(Parcel): manufacturerId, productId,
      // sessionParams, supportedLockId, setupProgress, restoreState, flags. Adding a field means
      // changing both methods in the same position.
      parcel.writeString(this.manufacturerId);
      parcel.writeString(this.productId);
      parcel.writeParcelable(this.sessionParams, parcelFlags);
      parcel.writeString(this.supportedLockId);
      parcel.writeParcelable(this.setupProgress, parcelFlags);
      parcel.writeParcelable(this.restoreState, parcelFlags);
      parcel.writeInt(this.flags);
    }

    protected Config(Parcel parcel) {
      this.manufacturerId = parcel.readString();
      this.productId = parcel.readString();
      // Each nested Parcelable is read with its own class's loader, so it can be found when the
      // Config is unparcelled in another process.
      this.sessionParams = (FlowState.SetupSessionParams)parcel.readParcelable(FlowState.SetupSessionParams.class.getClassLoader());
      this.supportedLockId = parcel.readString();
      this.setupProgress = (ResidenceSetupState.SetupProgress)parcel.readParcelable(ResidenceSetupState.SetupProgress.class.getClassLoader());
      this.restoreState = (DenaliLockSetupRestoreState)parcel.readParcelable(DenaliLockSetupRestoreState.class.getClassLoader());
      this.flags = parcel.readInt();
    }
  }

}
