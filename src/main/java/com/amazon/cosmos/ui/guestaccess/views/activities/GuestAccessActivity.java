/*
 * Hosts the guest-access screens in a single content container, swapping fragments in response to
 * EventBus events posted by those fragments and by the nested ViewModel. Navigation events lead to
 * replaceFragment calls under one shared tag, and back presses are first offered to the current
 * fragment found by that tag. Adding a guest follows one of three paths: the contact picker
 * (behind the contacts permission), a manual entry (behind an eligibility check that may redirect
 * to multi-owner setup), or the add-user fragments. The isPaused flag, set on state save and
 * cleared on resume, keeps back-stack changes from running after the instance state is saved.
 */
package com.amazon.cosmos.ui.guestaccess.views.activities;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.amazon.clouddrive.utils.Optional;
import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.data.ContactsRepository;
import com.amazon.cosmos.data.extensions.AccessPointExtensionsKt;
import com.amazon.cosmos.data.memory.UserProfileCache;
import com.amazon.cosmos.data.userprofile.UserProfileRepository;
import com.amazon.cosmos.databinding.ActivityGuestaccessBinding;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.devices.persistence.AccessPointStorage;
import com.amazon.cosmos.eligibility.EligibilityState;
import com.amazon.cosmos.eligibility.EligibilityStateRepository;
import com.amazon.cosmos.events.ChangeToolbarTextEvent;
import com.amazon.cosmos.events.OverlayEvent;
import com.amazon.cosmos.metrics.kinesis.KinesisHelper;
import com.amazon.cosmos.metrics.kinesis.event.UserProfileEvent;
import com.amazon.cosmos.ui.common.views.activities.AbstractActivity;
import com.amazon.cosmos.ui.common.views.interfaces.OnBackPressedListener;
import com.amazon.cosmos.ui.guestaccess.data.profiles.RoleId;
import com.amazon.cosmos.ui.guestaccess.events.AddANewUserEvent;
import com.amazon.cosmos.ui.guestaccess.events.AddUserSourceEvent;
import com.amazon.cosmos.ui.guestaccess.events.EditKeypadCodeEvent;
import com.amazon.cosmos.ui.guestaccess.events.EditScheduleEvent;
import com.amazon.cosmos.ui.guestaccess.events.EditUserEvent;
import com.amazon.cosmos.ui.guestaccess.events.ManuallyAddGuestEvent;
import com.amazon.cosmos.ui.guestaccess.events.PickContactEvent;
import com.amazon.cosmos.ui.guestaccess.events.SaveUserWithNewAccessEvent;
import com.amazon.cosmos.ui.guestaccess.events.ViewAccessCodeEvent;
import com.amazon.cosmos.ui.guestaccess.sharing.SharingHelper;
import com.amazon.cosmos.ui.guestaccess.views.fragments.AccessCodeFragment;
import com.amazon.cosmos.ui.guestaccess.views.fragments.AddANewUserFragment;
import com.amazon.cosmos.ui.guestaccess.views.fragments.AddUserSourceFragment;
import com.amazon.cosmos.ui.guestaccess.views.fragments.EditUserFragment;
import com.amazon.cosmos.ui.guestaccess.views.fragments.GuestScheduleFragment;
import com.amazon.cosmos.ui.guestaccess.views.fragments.KeypadCodeFragment;
import com.amazon.cosmos.ui.guestaccess.views.fragments.SendInviteFragment;
import com.amazon.cosmos.ui.guestaccess.views.fragments.UserListFragment;
import com.amazon.cosmos.ui.help.HelpRouter;
import com.amazon.cosmos.ui.help.events.GotoHelpEvent;
import com.amazon.cosmos.ui.oobe.views.activities.KeySetupDeprecatedActivity;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.OSUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GuestAccessActivity extends AbstractActivity {

    private static final String LOG_TAG = LogUtils.getTag(GuestAccessActivity.class);
    /**
     * Every fragment placed in R.id.content is added under this same tag, and handleBackPressed
     * uses it to look up the current screen.
     */
    private static final String FRAGMENT_TAG = LogUtils.getTag(GuestAccessActivity.class);

    // When true, the overlay is shown while the person info screen is displayed.
    public static boolean addFlowActive = false;
    public static boolean isMultiOwnerEnabled = false;

    /**
     * Set true in onSaveInstanceState and false in onResume; isSafeToCommit reads it to block
     * fragment back-stack operations in between.
     */
    private boolean isPaused = false;

    /**
     * The intent carries no extras, so EXTRA_LAUNCH_ADD_PROFILE reads as false in onCreate and the
     * add flow is not started automatically.
     */
    public static Intent newIntent() {
        return new Intent(CosmosApplication.getInstance(), GuestAccessActivity.class);
    }

    @Inject
    ViewModel viewModel;

    @Inject
    EventBus eventBus;

    @Inject
    ContactsRepository contactsRepository;

    @Inject
    KinesisHelper kinesisHelper;

    @Inject
    OSUtils osUtils;

    @Inject
    SharingHelper sharingHelper;

    @Inject
    UserProfileRepository userProfileRepository;

    @Inject
    UserProfileCache userProfileCache;

    @Inject
    EligibilityStateRepository eligibilityStateRepository;

    @Inject
    AccessPointStorage accessPointStorage;

    @Inject
    HelpRouter helpRouter;

    /**
     * Holds the eligibility lookup started by onManuallyAddGuestEvent and is cleared in onStop, so
     * a check still pending when the activity stops never reaches onEligibilityChecked.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Holds contact lookups started in onActivityResult and is cleared only in onDestroy, so
     * onStop does not cut off a lookup that is still running.
     */
    private final CompositeDisposable contactDisposables = new CompositeDisposable();

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to come before the binding call below, because viewModel and the other
        // @Inject fields are null until it runs.
        CosmosApplication.getInstance().getAppComponent().inject(this);

        disableScreenshots();

        setContentViewWithBinding(R.layout.activity_guestaccess, viewModel);
        setUpToolbar(getBinding().toolbar);

        // Make sure we are registered for events.
        eventBus.register(this);

        // On recreation the fragment manager restores the existing fragments, so the user list and
        // the deep-link add flow are set up only on a fresh start.
        if (savedInstanceState == null) {
            userProfileCache.setDirty(true);
            // The list is added without a back-stack entry, so popping every entry in
            // handleBackPressed leads back to this screen.
            replaceFragment(UserListFragment.newInstance(), R.id.content,
                    FRAGMENT_TAG, false);

            final boolean deeplinkedAdd =
                    getIntent().getBooleanExtra("EXTRA_LAUNCH_ADD_PROFILE", false);
            // A deep link asking for a new profile goes through the same ViewModel method as the
            // toolbar add button, and that method posts an event back to this activity.
            if (deeplinkedAdd) {
                viewModel.onAddGuestClicked();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Make sure we unregister for events.
        eventBus.unregister(this);
        // Unregistering stops the @Subscribe handlers from running against a destroyed activity,
        // and clearing contactDisposables drops any contact lookup still in flight.
        contactDisposables.clear();
    }

    /**
     * Fragment back-stack changes made after onSaveInstanceState, or while the activity is
     * finishing or destroyed, are not allowed by the framework; each back-stack path here checks
     * this first.
     */
    private boolean isSafeToCommit() {
        return !isPaused && !isFinishing() && !isDestroyed();
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        isPaused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPaused = false;
    }

    @Override
    protected void onStop() {
        // Cancels any pending eligibility check before the activity stops.
        disposables.clear();
        super.onStop();
    }

    /**
     * Handle back press on both the fragment and activity.
     */
    @Override
    public void onBackPressed() {
        final boolean handled = handleBackPressed();

        // When the fragment did not consume the press and state has already been saved, the press
        // is ignored and no default back navigation happens.
        if (!handled && isSafeToCommit()) {
            super.onBackPressed();
        }
    }

    /**
     * Handle back press on fragment and possibly proxy to it.
     */
    private boolean handleBackPressed() {
        boolean handled = false;
        // Because every fragment shares FRAGMENT_TAG, this lookup returns the screen currently
        // shown in R.id.content.
        final Fragment fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        if (fragment instanceof OnBackPressedListener) {
            handled = ((OnBackPressedListener) fragment).onBackPressed(this);
        }

        // If this was an EditUserFragment there's a special case where we want
        // to go back to the user list, not any intermediary fragment.
        if (!handled && fragment instanceof EditUserFragment && isSafeToCommit()) {
            final FragmentManager fragmentManager = getSupportFragmentManager();
            final int count = fragmentManager.getBackStackEntryCount();
            // popBackStack only queues each pop; with, for example, list → source → edit there are
            // two entries, so two pops are queued and the user list becomes visible again.
            for (int i = 0; i < count; ++i) {
                fragmentManager.popBackStack();
            }
            // Runs the queued pops right away, so the user list is in place before this method
            // returns.
            fragmentManager.executePendingTransactions();

            handled = true;
        }

        return handled;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int id = item.getItemId();

        // On home navigation (toolbar back button), proxy so a fragment
        // can catch it if it's interested.
        if (id == android.R.id.home) {
            // Routes the toolbar home arrow through the same fragment-first handling as the
            // hardware back button.
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeToolbarTextEvent(final ChangeToolbarTextEvent event) {
        // The string title is shown in the label, while the resource id picks the toolbar mode:
        // edit-access and edit-user screens get the brand title and the extra toolbar button, and
        // every other title resets both.
        final int title = event.getTitleResId();
        getBinding().label.setText(event.getTitle());
        if (title == R.string.editAccess || title == R.string.editUser) {
            viewModel.setAlternateToolbarTitle();
            viewModel.showToolbarButton();
        } else {
            viewModel.resetToolbarTitle();
            viewModel.hideToolbarButton();
        }
        // The overlay is shown only for the person-info screen while the static addFlowActive flag
        // is true; any other title hides it.
        if(title == R.string.personInfo && addFlowActive) {
            viewModel.showOverlay();
        } else {
            viewModel.hideOverlay();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGotoHelpEvent(final GotoHelpEvent event) {
        helpRouter.route(this, event.helpKey);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOverlayEvent(final OverlayEvent event) {
        // The layout binds to this observable, so storing the event is enough to update the
        // overlay.
        viewModel.overlayEvent.set(event);
    }

    /**
     * Subscription to AddUserSourceEvent and shows AddUserSourceFragment to the user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddUserSourceEvent(final AddUserSourceEvent event) {
        // Pending profile edits are dropped before a new add flow starts, so changes from an
        // earlier screen do not carry over.
        userProfileRepository.discardPendingChanges();
        replaceFragment(AddUserSourceFragment.newInstance(), R.id.content, FRAGMENT_TAG, true);
    }

    /**
     * Subscription to AddANewUserEvent and shows AddANewUserFragment to the user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddANewUserEvent(final AddANewUserEvent event) {
        replaceFragment(AddANewUserFragment.newInstance(), R.id.content, FRAGMENT_TAG, true);
    }

    /**
     * Subscription to PickContactEvent and shows contact picker when
     * sufficient permission is granted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPickContactEvent(final PickContactEvent event) {
        userProfileRepository.discardPendingChanges();
        // Either opens the picker directly or requests the permission; in the second case the
        // picker is launched from onRequestPermissionsResult.
        checkContactsPermission();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditScheduleEvent(final EditScheduleEvent event) {
        // Schedule, keypad-code and access-code screens fade in; the list, add, edit and invite
        // screens use plain replacement, and all of them go on the back stack.
        replaceFragmentAnimated(
                GuestScheduleFragment.newInstance(event.scheduleId), R.id.content, FRAGMENT_TAG, true,
                R.anim.fade_in, android.R.anim.fade_out);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditKeypadEvent(final EditKeypadCodeEvent event) {
        replaceFragmentAnimated(
                KeypadCodeFragment.newInstance(event.keypadCode), R.id.content, FRAGMENT_TAG, true,
                R.anim.fade_in, android.R.anim.fade_out);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditUserEvent(final EditUserEvent event) {
        // Pending changes are discarded so the edit screen starts from the stored profile
        // identified by the event.
        userProfileRepository.discardPendingChanges();
        replaceFragment(
                EditUserFragment.newInstanceForProfile(event.getProfileId(), event.getRoleId()),
                R.id.content, FRAGMENT_TAG, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onViewAccessCodeEvent(final ViewAccessCodeEvent event) {
        replaceFragmentAnimated(
                AccessCodeFragment.newInstance(event.accessCode), R.id.content, FRAGMENT_TAG, true, R.anim.fade_in, android.R.anim.fade_out);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaveNewUserCompleteEvent(final SaveUserWithNewAccessEvent event) {
        // Shown once a new user has been saved with access, passing the profile, access points and
        // address map on to the invite screen.
        replaceFragment(
                SendInviteFragment.newInstance(event.getUserProfile(), event.getAccessPoints(), event.getAddressInfoMap()),
                R.id.content, FRAGMENT_TAG, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onManuallyAddGuestEvent(final ManuallyAddGuestEvent event) {
        // firstOrError takes only the current eligibility value; both the success and the error
        // path end in a screen change or an activity launch.
        disposables.add(eligibilityStateRepository.getEligibility()
                .firstOrError()
                .subscribe(eligibilityState -> onEligibilityChecked(event, eligibilityState),
                        throwable -> onEligibilityFailed(event, throwable)));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onToggleSaveButtonEnabledEvent(final ToggleSaveButtonEnabledEvent event) {
        // ToggleSaveButtonEnabledEvent is the only way the toolbar Save button's enabled state is
        // changed here.
        viewModel.setSaveEnabled(event.isEnabled());
    }

    @Override
    public void onRequestPermissionsResult(
            final int requestCode, final String[] permissions, final int[] grantResults) {
        switch (requestCode) {
            // Contacts permission request
            case 2:
                // Request code 2 is the one askForPermissions passes, so this branch only handles
                // the contacts request.
                boolean isAllPermissionGranted = true;
                // The loop stops at the first denied permission, so only one dialog is shown even
                // if several were denied.
                for (int i = 0; i < permissions.length && isAllPermissionGranted; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        // After a denial, false here means the system will not show the request
                        // again, so the user is sent to app settings; true means a plain denied
                        // message is enough.
                        final boolean rationaleRequired = ActivityCompat
                                .shouldShowRequestPermissionRationale(this, permissions[i]);
                        if (!rationaleRequired) {
                            showSettingsDialog();
                        } else {
                            showPermissionDeniedDialog();
                        }
                        isAllPermissionGranted = false;
                    }
                }
                // The picker opens only when every requested permission was granted.
                if (isAllPermissionGranted) {
                    launchContactPicker();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        View v = getCurrentFocus();
        // Applies only to a focused EditText that is not a WebView-internal class, and only on
        // move or release.
        if (v != null && (event.getAction() == MotionEvent.ACTION_UP
                || event.getAction() == MotionEvent.ACTION_MOVE) && v instanceof EditText &&
                !v.getClass().getName().startsWith("android.webkit.")) {
            int[] scrcords = new int[2];
            v.getLocationOnScreen(scrcords);
            // Converts the raw screen point into the view's parent coordinates so it can be
            // compared with getLeft/getRight; for example, with the view at screen x 100 and left
            // 20, a touch at raw x 50 gives 50 + 20 − 100 = −30, which is left of 20, so the touch
            // is outside the field.
            float x = event.getRawX() + v.getLeft() - scrcords[0];
            float y = event.getRawY() + v.getTop() - scrcords[1];
            // A touch outside the focused field hides the soft keyboard; the event is still passed
            // on below in every case.
            if (x < v.getLeft() || x > v.getRight() || y < v.getTop() || y > v.getBottom())
                ((InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindow().getDecorView().getApplicationWindowToken(), 0);

        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1 is the contact picker request
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // Request code 1 matches launchContactPicker, and only a successful pick reaches this
            // lookup; a cancelled picker is ignored.
            final Uri contactUri = data.getData();
            contactDisposables.add(contactsRepository.observeContact(contactUri)
                    .subscribe(this::onContactResolved, GuestAccessActivity::onContactError));
        }
    }

    private void onContactResolved(final Optional<ContactsRepository.ContactInfo> contact) throws Exception {
        // An empty result from the repository opens nothing; errors only get logged by
        // onContactError.
        if (contact.isPresent()) {
            openEditUserForContact(contact.get());
        }
    }

    private static void onContactError(final Throwable cause) throws Exception {
        LogUtils.logThrowable("Unable to retrieve contact information", cause);
    }

    private void onEligibilityChecked(final ManuallyAddGuestEvent event, final EligibilityState eligibilityState) throws Exception {
        if (eligibilityState.requiresMultiOwnerSetup()) {
            // When multi-owner setup is required, only stored access points whose access type is
            // IN_GARAGE are counted.
            final List<AccessPoint> devices = accessPointStorage.getAll().stream()
                    .filter(GuestAccessActivity::isInGarage)
                    .collect(Collectors.toList());
            // A device id is passed only when exactly one garage access point exists; with zero or
            // two or more, null is passed, and in that case the guest is not added.
            startActivity(KeySetupDeprecatedActivity.createIntent(this, "multiowner",
                    devices.size() == 1 ? devices.get(0).getAccessPointId() : null));
        } else {
            addManualGuest(event);
        }
    }

    private static boolean isInGarage(final AccessPoint accessPoint) {
        return Objects.equals(accessPoint.getAccessType(), "IN_GARAGE");
    }

    private void onEligibilityFailed(final ManuallyAddGuestEvent event,
                                     final Throwable throwable) throws Exception {
        LogUtils.log(LOG_TAG, "Could not get eligibility state: " + throwable);
        // A failed eligibility lookup is logged and then treated the same as not needing setup, so
        // the manual add still goes ahead.
        addManualGuest(event);
    }

    /**
     * Called to check if read contacts permission is granted or not
     * before to access them.
     */
    private void checkContactsPermission() {
        // If the permission is already held, the picker opens at once; otherwise the request
        // result returns through onRequestPermissionsResult.
        final boolean isContactsPermissionGranted = ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_CONTACTS)
                == PackageManager.PERMISSION_GRANTED;

        if (isContactsPermissionGranted) {
            launchContactPicker();
        } else {
            askForPermissions(new String[]{Manifest.permission.READ_CONTACTS});
        }
    }

    /**
     * Called to open user contact
     */
    private void launchContactPicker() {
        final Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        // Restricting the type to phone entries makes the picker return a phone-data URI, which
        // onActivityResult hands to observeContact.
        intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
        startActivityForResult(intent, 1);
    }

    private void addManualGuest(final ManuallyAddGuestEvent event) {
        userProfileRepository.discardPendingChanges();
        // Publishes a PROFILE_STARTED metric whose profile type is derived from the event's
        // getGuestName value before the edit screen opens.
        final List<UserProfileEvent> events = new UserProfileEvent.UserProfileEventBuilder()
                .withAction("PROFILE_STARTED")
                .withProfileType(KinesisHelper.getRoleType(event.getGuestName()))
                .withSuccess(true)
                .build();
        kinesisHelper.publishEvents(events);
        // A null profile id makes the edit screen a new profile, and getGuestName is passed as its
        // role.
        replaceFragment(EditUserFragment.newInstanceForProfile(null, event.getGuestName()),
                R.id.content, FRAGMENT_TAG, true);
    }

    private void openEditUserForContact(final ContactsRepository.ContactInfo contactInfo) {
        // Opens a new-profile edit screen prefilled with the picked contact's display name and
        // phone number.
        replaceFragment(EditUserFragment.newInstanceForContact(contactInfo.getDisplayName(), contactInfo.getPhoneNumber()),
                R.id.content, FRAGMENT_TAG, true);
    }

    /**
     * Returns true if any access point is usable for guest access and the user
     * holds the full permission on it.
     */
    public static boolean hasEligibleAccessPoint(final List<AccessPoint> accessPoints, final boolean includeGarage, final AccessPointUtils accessPointUtils) {
        // A null or empty list, or one with only null entries, gives false.
        if (accessPoints == null) return false;
        for (AccessPoint device : accessPoints) {
            if (device == null) {
                continue;
            }
            final String deviceId = device.getAccessPointId();
            // The device needs the ALL permission and at least one eligible kind; the loop returns
            // true on the first device that has both.
            final boolean permission = accessPointUtils.hasPermissionById(deviceId, "ALL");
            final boolean lockReady = accessPointUtils.isLockReady(deviceId);
            final boolean cameraAndLock = accessPointUtils.hasSingleCameraById(deviceId)
                    && accessPointUtils.hasSingleLockById(deviceId);
            // Garage-door and in-box devices count only when includeGarage is true; locks and
            // camera-lock pairs always count.
            final boolean garageDoor = includeGarage && accessPointUtils.hasSingleGarageDoorById(deviceId);
            final boolean inBox = includeGarage && AccessPointExtensionsKt.isInBox(device);
            boolean eligible = lockReady || cameraAndLock || garageDoor || inBox;
            if (eligible && permission) {
                return true;
            }
        }
        return false;
    }

    private static void onRationaleConfirmed(DialogInterface dialog, int which) {

    }

    /**
     * Shown when the contacts permission was denied but can still be requested again; OK only
     * closes the dialog.
     */
    void showPermissionDeniedDialog() {
        new AlertDialog.Builder(this)
                .setCancelable(true)
                .setTitle(R.string.contacts_permission_denied_title)
                .setMessage(R.string.contacts_permission_denied_msg_ask_again)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onRationaleConfirmed(dialog, which))
                .create()
                .show();
    }

    /**
     * Shown when the contacts permission cannot be requested again; the positive button opens the
     * app's system settings page so the user can grant it there.
     */
    void showSettingsDialog() {
        new AlertDialog.Builder(this)
                .setCancelable(true)
                .setTitle(R.string.contacts_permission_denied_settings_title)
                .setMessage(R.string.contacts_permission_denied_msg_open_settings)
                .setPositiveButton(R.string.open_settings_label, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        osUtils.openAppSettings(GuestAccessActivity.this);
                    }
                })
                .setNeutralButton(android.R.string.cancel, (dialog, which) -> onSettingsDialogCancelled(dialog, which))
                .create()
                .show();
    }

    private static void onSettingsDialogCancelled(DialogInterface dialog, int which) {
    }

    /**
     * Called to ask user permissions.
     *
     * @param permissions - permissions that are required to launch user contacts
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void askForPermissions(final String[] permissions) {
        // Uses the framework requestPermissions, which exists from API 23; code 2 brings the
        // result to the matching case in onRequestPermissionsResult.
        requestPermissions(permissions, 2);
    }

    private ActivityGuestaccessBinding getBinding() {
        // The binding is created as ActivityGuestaccessBinding by setContentViewWithBinding in
        // onCreate, which makes this cast hold after that call.
        return (ActivityGuestaccessBinding) binding;
    }

    /**
     * View model for main guest access activity.
     */
    public static class ViewModel {

        /**
         * Every button action in this ViewModel is sent through this bus and reaches the
         * activity's subscribers rather than calling the activity directly.
         */
        private final EventBus eventBus;

        private final AccessPointUtils accessPointUtils;

        public ObservableInt toolbarButtonVisibility = new ObservableInt(View.GONE);

        /**
         * Holds a drawable resource id: the back-arrow icon by default, switched to the brand
         * title by setAlternateToolbarTitle.
         */
        public ObservableInt toolbarTitleRes = new ObservableInt(R.drawable.abc_ic_ab_back_material);

        /**
         * Starts enabled and changes only through setSaveEnabled, which the activity calls on
         * ToggleSaveButtonEnabledEvent.
         */
        public ObservableBoolean saveEnabled = new ObservableBoolean(true);

        public ObservableInt overlayVisibility = new ObservableInt(View.GONE);

        /**
         * Starts with a HIDE action, so the overlay binding has a non-null event before any
         * OverlayEvent arrives.
         */
        public ObservableField<OverlayEvent> overlayEvent = new ObservableField<>(new OverlayEvent(OverlayEvent.Action.HIDE));

        public ViewModel(final EventBus eventBus, final AccessPointUtils accessPointUtils) {
            this.eventBus = eventBus;
            this.accessPointUtils = accessPointUtils;
        }

        public void resetToolbarTitle() {
            toolbarTitleRes.set(R.drawable.abc_ic_ab_back_material);
        }

        public void showToolbarButton() {
            toolbarButtonVisibility.set(View.VISIBLE);
        }

        public void hideToolbarButton() {
            toolbarButtonVisibility.set(View.GONE);
        }

        public void hideOverlay() {
            overlayVisibility.set(View.GONE);
        }

        public void showOverlay() {
            overlayVisibility.set(View.VISIBLE);
        }

        public void setAlternateToolbarTitle() {
            toolbarTitleRes.set(R.drawable.ic_brand_title);
        }

        public void setSaveEnabled(boolean enabled) {
            saveEnabled.set(enabled);
        }

        public void onAddClicked(View view) {
            onAddGuestClicked();
        }

        public void onSaveClicked(View view) {
            // Only posts the click; this file has no subscriber for it, so the screen that saves
            // must listen for this event.
            eventBus.post(new GuestAccessToolbarSaveButtonClickEvent());
        }

        public void onAddGuestClicked() {
            // Without unrestricted access the user goes straight to manual entry with the
            // full-access role; otherwise the add-user screen is shown.
            if (accessPointUtils.hasNoUnrestrictedAccess()) {
                eventBus.post(new ManuallyAddGuestEvent(RoleId.FULL_ACCESS.getRoleId()));
            } else {
                eventBus.post(new AddANewUserEvent());
            }
        }
    }

    public static class GuestAccessToolbarSaveButtonClickEvent {
    }

    /**
     * Posted to toggle the toolbar Save button; the activity copies isEnabled into the ViewModel's
     * saveEnabled.
     */
    public static class ToggleSaveButtonEnabledEvent {
        boolean enabled;

        public ToggleSaveButtonEnabledEvent(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isEnabled() {
            return enabled;
        }
    }
}
