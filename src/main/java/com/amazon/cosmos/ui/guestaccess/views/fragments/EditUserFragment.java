/*
 * Edits an existing user profile or creates a new one, reacting to the messages that the
 * EditUserViewModel emits. The arguments hold either a profile id and role id, for editing, or a
 * contact name and number, for adding; when there is no profile id, the fragment starts in adding
 * mode. Each message becomes a dialog, a loading or success overlay posted on the bus, a toolbar
 * title, a navigation step or an adapter refresh. Picking a contact runs a permission check, the
 * system contact picker, the activity result and a repository lookup, and ends in createProfile.
 */
package com.amazon.cosmos.ui.guestaccess.views.fragments;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.amazon.clouddrive.utils.Optional;
import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.dagger.FragmentLifecycleModule;
import com.amazon.cosmos.data.ContactsRepository;
import com.amazon.cosmos.data.userprofile.UserProfileRepository;
import com.amazon.cosmos.events.ChangeToolbarTextEvent;
import com.amazon.cosmos.events.OverlayEvent;
import com.amazon.cosmos.ui.common.views.fragments.VerticalListViewFragment;
import com.amazon.cosmos.ui.common.views.interfaces.OnBackPressedListener;
import com.amazon.cosmos.ui.guestaccess.data.profiles.RoleId;
import com.amazon.cosmos.ui.guestaccess.viewModels.EditUserViewModel;
import com.amazon.cosmos.ui.guestaccess.views.activities.GuestAccessActivity;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.OSUtils;

import io.reactivex.functions.Action;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class EditUserFragment extends VerticalListViewFragment implements OnBackPressedListener {
    /**
     * These request codes tell the contact picker result and the permission result apart; results
     * carrying any other code go elsewhere.
     */
    private static final int CONTACT_LOOK_UP_REQUEST = 1;
    private static final int READ_CONTACTS_PERMISSIONS_REQUEST = 2;

    private static final int DELETE_USER_SUCCESS_MESSAGE_DURATION_MS = 2000;

    /**
     * Starts true when no profile id was passed and is flipped by the two toolbar messages; it
     * only affects which title is chosen.
     */
    private boolean addingUser;

    @Inject EventBus eventBus;
    @Inject EditUserViewModel viewModel;

    @Inject UserProfileRepository userProfileRepository;
    @Inject ContactsRepository contactsRepository;
    @Inject OSUtils osUtils;

    private String profileId;
    private String roleId;
    private String name;
    private String number;

    /**
     * Holds the single dialog opened through showDialog, which lets dismissDialog close it on
     * destroy or back press.
     */
    private AlertDialog alertDialog;
    /**
     * Set on the first onResume. Until then updateToolbarText posts nothing, so a toolbar message
     * that arrives earlier only updates addingUser.
     */
    private boolean resumed = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CosmosApplication.getInstance().getAppComponent().fragmentLifecycleComponent(
                new FragmentLifecycleModule(this)).injectEditUserFragment(this);
        // Subscribes right after injection, because viewModel is null before that point.
        viewModel.getMessages().subscribe(this::handleMessage);

        // Assumes arguments exist. Both factory methods set a bundle, while a fragment built with
        // the bare constructor would throw here.
        final Bundle arguments = getArguments();
        profileId = arguments.getString(ARG_PROFILE_ID);
        roleId = arguments.getString(ARG_ROLE_ID);
        name = arguments.getString(ARG_NAME);
        number = arguments.getString(ARG_NUMBER);
        // A contact-based instance stores no profile id. For example, newInstanceForContact with a
        // name and a number leaves profileId null, so addingUser becomes true.
        addingUser = profileId == null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the stored dialog so that it does not outlive the fragment, and cancels any fetch
        // that is still pending in the view model.
        dismissDialog();
        viewModel.cancelPendingFetch();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Results for other request codes, and picks the user cancelled, end here without touching
        // the profile.
        if (requestCode != CONTACT_LOOK_UP_REQUEST || resultCode != Activity.RESULT_OK) {
            return;
        }

        // The picked entry's content URI is resolved by the contacts repository. Success goes to
        // onContactPicked and failure to onContactError, which only logs it.
        final Uri uri = intent.getData();
        contactsRepository
                .observeContact(uri)
                .subscribe(this::onContactPicked, this::onContactError);
    }

    private void onContactError(Throwable throwable) throws Exception {
        LogUtils.error("Unable to retrieve contact information", throwable);
    }

    private void onContactPicked(final Optional<ContactsRepository.ContactInfo> info) throws Exception {
        // An empty result is ignored, so the form keeps its current values.
        if (info.isPresent()) {
            applyContact(info.get());
        }
    }

    /**
     * Delay of 2000 ms before finishOperation runs; it applies to every success overlay, not only
     * to deletion.
     */
    private static final int MESSAGE_DURATION_MS = DELETE_USER_SUCCESS_MESSAGE_DURATION_MS;

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        // Reloads on every resume with the current fields. After a contact pick these fields hold
        // the contact's name and number, so a later resume reloads with those values instead of
        // the original arguments.
        viewModel.loadProfile(profileId, roleId, name, number);
        updateToolbarText();
    }

    private void handleMessage(EditUserViewModel.Message message) {
        // All four delete messages open one dialog whose wording depends on which message arrived;
        // any message not listed is logged as unhandled.
        switch(message) {

            case DISPLAY_DELETE_USER_CONFIRMATION_NO_ACCESS:
            case DISPLAY_DELETE_USER_CONFIRMATION_ONLY_KEYPAD:
            case DISPLAY_DELETE_USER_CONFIRMATION_ONLY_PADLESS:
            case DISPLAY_DELETE_USER_CONFIRMATION_KEYPAD_AND_PADLESS:
                showDeleteConfirmation(message);
                break;

            case DISPLAY_DISCARD_CHANGES_CONFIRMATION:
                showDiscardConfirmation();
                break;

            case FAILED_UPDATE_ACCESS_POINT_ALERT:
                showTitleAlert(R.string.edit_user_title_2);
                break;

            case FAILED_SAVE_NO_EMPTY_SLOT_ALERT:
                showMessageAlert(R.string.keypad_code_message_2,
                                 R.string.keypad_code_title_3);
                break;

            case FAILED_SAVE_PROFILE_ALERT:
                onSaveFailed();
                break;

            case FAILED_CREATE_PROFILE_ALERT:
                showTitleAlert(R.string.edit_user_title_4);
                break;

            case FAILED_CREATE_PROFILE_PREFIX_PIN_CODE_ALERT:
                showMessageAlert(R.string.keypad_code_error_2,
                                 R.string.edit_user_title_4);
                break;

            case GO_BACK:
                navigateBack();
                break;

            case NOTIFY_DATA_SET_CHANGED:
                // Adapter changes must run on the main thread, so the refresh is posted through
                // the activity. When the fragment is detached, getActivity is null and the refresh
                // is skipped.
                Activity currentActivity = getActivity();
                if (currentActivity != null) {
                    currentActivity.runOnUiThread(EditUserFragment.this::refreshAdapter);
                }
                break;

            case SAVE_FAILED:
                // Only hides the loading overlay; the retry dialog comes from the separate
                // FAILED_SAVE_PROFILE_ALERT message.
                eventBus.post(OverlayEvent.HIDE);
                break;

            case SAVING:
                eventBus.post(new OverlayEvent(OverlayEvent.Action.SHOW_LOADING, getContext().getString(R.string.guest_schedule_text_2)));
                break;

            case SAVE_SUCCESSFUL:
                // A plain save keeps the user on this screen. The next two cases also navigate
                // back and then post an access-saved event, passing false for a newly enabled
                // access point and true for a new profile.
                showSuccess(R.string.guest_schedule_text, false);
                break;

            case SAVE_SUCCESSFUL_NEWLY_ENABLED_ACCESS_POINT_FOR_LEGACY_GUEST:
                showSuccessThenFinish(R.string.guest_schedule_text, true, this::onAccessSaved);
                break;

            case SAVE_NEW_PROFILE_SUCCESSFUL:
                showSuccessThenFinish(R.string.edit_user_text, true, this::onNewProfileSaved);
                break;

            case DELETING:
                eventBus.post(new OverlayEvent(OverlayEvent.Action.SHOW_LOADING, getContext().getString(R.string.edit_user_text_6)));
                break;

            case DELETE_SUCCESSFUL:
                showSuccess(R.string.edit_user_text_7, true);
                break;

            case DELETE_FAILED:
                // The loading overlay is hidden first, and then the retry-or-revert dialog opens.
                eventBus.post(OverlayEvent.HIDE);
                onDeleteFailed();
                break;

            case CHANGE_TOOLBAR_TEXT_ADD_USER:
                // The title is recomputed only when the mode actually changes, so a repeated
                // message of the same kind posts nothing.
                if (!addingUser) {
                    addingUser = true;
                    updateToolbarText();
                }
                break;

            case CHANGE_TOOLBAR_TEXT_EDIT_USER:
                if (addingUser) {
                    addingUser = false;
                    updateToolbarText();
                }
                break;

            case PICK_FROM_PHONE_CONTACTS:
                pickFromContacts();
                break;

            default:
                LogUtils.warn(TAG, "Unhandled message " + message.name());
                break;
        }
    }

    private void showSuccess(final int title, final boolean finishOperation) {
        showSuccessThenFinish(title, finishOperation, null);
    }

    /**
     * The success overlay shows at once. finishOperation runs 2000 ms later, on a Handler bound to
     * the looper of the thread that called this method.
     */
    private void showSuccessThenFinish(final int title, final boolean finishOperation, final Action action) {
        eventBus.post(new OverlayEvent(OverlayEvent.Action.SHOW_SUCCESS, getContext().getString(title)));
        new Handler().postDelayed(() -> finishOperation(finishOperation, action), MESSAGE_DURATION_MS);
    }

    // Runs once the success overlay has been shown, then hides the overlay
    private void finishOperation(boolean finishOperation, Action action) {
        // Navigation happens before the action runs. An exception thrown by the action is logged
        // and swallowed, so the overlay is still hidden afterwards.
        if (finishOperation) {
            navigateBack();
        }
        if (action != null) {
            try {
                action.run();
            } catch (Exception e) {
                LogUtils.error(TAG, e);
            }
        }
        eventBus.post(OverlayEvent.HIDE);
    }

    private void onAccessSaved() throws Exception {
        viewModel.postAccessSavedEvent(false);
    }

    private void onNewProfileSaved() throws Exception {
        viewModel.postAccessSavedEvent(true);
    }

    /**
     * viewModel is null only before injection, and the guard covers a refresh that reaches this
     * point that early.
     */
    private void refreshAdapter() {
        if (viewModel != null) {
            viewModel.adapter.notifyDataSetChanged();
        }
    }

    private void onDeleteFailed() {
        // The positive button retries the delete, and the neutral button reverts the changes.
        showPositiveNeutralDialog((dialog, which) -> retryDelete());
    }

    private void retryDelete() {
        viewModel.deleteProfile();
    }

    private void onSaveFailed() {
        showPositiveNeutralDialog(this::saveChangesConfirmed);
    }

    private void saveChangesConfirmed(DialogInterface dialog, int which) {
        // Retries the save with true; only this dialog passes that value.
        viewModel.saveChanges(true);
    }

    private void showPositiveNeutralDialog(DialogInterface.OnClickListener listener) {
        // The dialog cannot be cancelled, so it closes only when the user retries or reverts.
        showDialog(new AlertDialog.Builder(getContext())
                .setCancelable(false)
                .setTitle(R.string.guest_schedule_title_2)
                .setMessage(R.string.keypad_code_message)
                .setPositiveButton(R.string.guest_schedule_positive_button_2, listener)
                .setNeutralButton(R.string.guest_schedule_neutral_button, this::revertChanges)
                .create());
    }

    /**
     * Maps each delete confirmation message to its text. Any other message gives 0, but
     * handleMessage routes only the four delete messages here.
     */
    private int getDeleteMessageResId(EditUserViewModel.Message message) {
        int resId;
        switch(message) {
            case DISPLAY_DELETE_USER_CONFIRMATION_NO_ACCESS:
                resId = R.string.edit_user_text_5;
                break;

            case DISPLAY_DELETE_USER_CONFIRMATION_ONLY_KEYPAD:
                resId = R.string.edit_user_text_3;
                break;

            case DISPLAY_DELETE_USER_CONFIRMATION_ONLY_PADLESS:
                resId = R.string.edit_user_text_4;
                break;

            case DISPLAY_DELETE_USER_CONFIRMATION_KEYPAD_AND_PADLESS:
                resId = R.string.edit_user_text_2;
                break;

            default:
                resId = 0;
                break;
        }

        return resId;
    }

    private void showDeleteConfirmation(EditUserViewModel.Message deleteConfirmationMessage) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        final int positiveResId;
        // Legacy guests get a fixed title and a message chosen by access type. Other roles get a
        // message that names the user, falling back to the unknown-name string when no profile has
        // loaded or its getName() is null.
        if (RoleId.LEGACY_GUEST.equalsRoleId(roleId)) {
            positiveResId = R.string.edit_user_positive_2;
            builder
                .setTitle(R.string.edit_user_title_3)
                .setMessage(getDeleteMessageResId(deleteConfirmationMessage));
        } else {
            positiveResId = R.string.edit_user_positive;
            final String unknownName = getString(R.string.edit_user_unknown_name);
            final String userName = viewModel.profile != null && viewModel.profile.getName() != null
                    ? viewModel.profile.getName()
                    : unknownName;
            builder
                .setTitle(R.string.edit_user_title_7)
                .setMessage(getString(R.string.edit_user_message_3, userName));
        }

        // The neutral button's empty listener does nothing beyond the dismissal that AlertDialog
        // buttons perform by default.
        builder.setPositiveButton(positiveResId, this::confirmDelete)
                .setCancelable(true)
                .setNeutralButton(android.R.string.cancel, EditUserFragment::onDeleteCancel);
        showDialog(builder.create());
    }

    /**
     * Dismisses the previous dialog first, so at most one tracked dialog is showing. The new
     * dialog is stored even when it is not shown, and it is shown only while an activity exists
     * and is not finishing.
     */
    private void showDialog(AlertDialog alertDialog) {
        dismissDialog();
        this.alertDialog = alertDialog;

        final Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            alertDialog.show();
        }
    }

    private static void onDeleteCancel(DialogInterface dialog, int which) {
    }

    private void confirmDelete(DialogInterface dialog, int which) {
        viewModel.deleteProfile();
    }

    /**
     * Confirming asks the view model to go back; choosing "no" only closes the dialog.
     */
    private void showDiscardConfirmation() {
        showDialog(new AlertDialog.Builder(getContext())
                .setCancelable(true)
                .setTitle(R.string.edit_user_title)
                .setPositiveButton(R.string.edit_user_positive_button_2, this::confirmDiscard)
                .setNeutralButton(android.R.string.no, EditUserFragment::onDiscardCancel)
                .create());
    }

    private static void onDiscardCancel(DialogInterface dialog, int which) {
    }

    private void confirmDiscard(DialogInterface dialog, int which) {
        viewModel.goBack();
    }

    /**
     * Outside the add flow, adding shows add_user_source_title_4 and editing shows
     * edit_user_toolbar_text. Inside the add flow, adding a legacy guest shows edit_user_text_8
     * and adding any other role shows edit_user_text_9; editing a non-legacy role shows
     * edit_user_toolbar_text_2, and editing a legacy guest keeps edit_user_toolbar_text.
     */
    private void updateToolbarText() {
        if (resumed) {
            if (GuestAccessActivity.addFlowActive) {
                int toolbarText = R.string.edit_user_toolbar_text;
                if (addingUser) {
                    toolbarText = RoleId.LEGACY_GUEST.equalsRoleId(roleId)
                            ? R.string.edit_user_text_8
                            : R.string.edit_user_text_9;
                } else if (!RoleId.LEGACY_GUEST.equalsRoleId(roleId)) {
                    toolbarText = R.string.edit_user_toolbar_text_2;
                }
                eventBus.post(new ChangeToolbarTextEvent(toolbarText));
            } else {
                eventBus.post(new ChangeToolbarTextEvent(
                        addingUser ? R.string.add_user_source_title_4 : R.string.edit_user_toolbar_text));
            }
        }
    }

    private void revertChanges(DialogInterface dialog, int which) {
        viewModel.revertChanges();
    }

    @Override
    public boolean onBackPressed(Activity activity) {
        // When confirmDiscardChanges returns false, any open dialog is closed and false is
        // returned. Otherwise true is returned and the dialog is left as it is.
        if (!viewModel.confirmDiscardChanges()) {
            dismissDialog();
            return false;
        }

        return true;
    }

    private void dismissDialog() {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    /**
     * The edit entry point stores only the profile id and role id, so name and number start as
     * null.
     */
    public static EditUserFragment newInstanceForProfile(
            String newProfileId, String newRoleId) {
        final EditUserFragment fragment = new EditUserFragment();
        final Bundle arguments = new Bundle();

        arguments.putString(ARG_PROFILE_ID, newProfileId);
        arguments.putString(ARG_ROLE_ID, newRoleId);

        fragment.setArguments(arguments);

        return fragment;
    }

    /**
     * The contact entry point stores no profile id or role id, so the fragment starts in adding
     * mode with a null role id.
     */
    public static EditUserFragment newInstanceForContact(
            final String newName, final String newNumber) {
        final EditUserFragment fragment = new EditUserFragment();

        final Bundle arguments = new Bundle();
        arguments.putString(ARG_NAME, newName);
        arguments.putString(ARG_NUMBER, newNumber);
        fragment.setArguments(arguments);

        return fragment;
    }

    /**
     * Shown directly rather than through showDialog, so it is not stored in alertDialog and
     * neither dismissDialog nor onDestroy closes it. The cast requires the host activity to be a
     * GuestAccessActivity.
     */
    void showRationaleDialog() {
        new AlertDialog.Builder((GuestAccessActivity) getActivity())
                .setCancelable(true)
                .setTitle(R.string.edit_user_title_6)
                .setMessage(R.string.edit_user_message_2)
                .setPositiveButton(android.R.string.ok, EditUserFragment::onRationaleOk)
                .create()
                .show();
    }

    private static void onRationaleOk(DialogInterface dialog, int which) {
    }

    /**
     * Shown directly, like the rationale dialog. Its positive button opens this app's settings
     * screen through osUtils, where a permanently denied permission can still be granted.
     */
    void showSettingsDialog() {
        new AlertDialog.Builder((GuestAccessActivity) getActivity())
                .setCancelable(true)
                .setTitle(R.string.edit_user_title_5)
                .setMessage(R.string.edit_user_message)
                .setPositiveButton(R.string.edit_user_positive_button, new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        osUtils.openAppSettings((GuestAccessActivity) getActivity());
                    }
                })
                .setNeutralButton(android.R.string.cancel, EditUserFragment::onSettingsCancel)
                .create()
                .show();
    }

    private static void onSettingsCancel(DialogInterface dialog, int which) {
    }

    /**
     * Marked for API 23, where runtime permission requests exist. The fragment's
     * requestPermissions delivers the answer to onRequestPermissionsResult with code 2.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void requestReadContactsPermission(final String[] readContactsPermission) {
        requestPermissions(readContactsPermission, READ_CONTACTS_PERMISSIONS_REQUEST);
    }

    @Override
    public void onRequestPermissionsResult(int permsRequestCode, final String[] permissions, final int[] grantResults) {
        if(permsRequestCode == READ_CONTACTS_PERMISSIONS_REQUEST) {
            // The first denied permission decides between the settings and the rationale dialog
            for( int i = 0; i < permissions.length; ++i ) {
                if( grantResults[i] != PackageManager.PERMISSION_GRANTED ) {
                    // When the system will not show a rationale, as happens after the user chose
                    // not to be asked again, the settings dialog is offered; otherwise the
                    // rationale dialog is shown.
                    if( !ActivityCompat.shouldShowRequestPermissionRationale((GuestAccessActivity) getActivity(), permissions[i])) {
                        showSettingsDialog();
                    } else {
                        showRationaleDialog();
                    }
                    return;
                }
            }
            // Reached only when no requested permission was reported as denied.
            launchContactPicker();
        } else {
            // Results for other request codes are passed to the base implementation.
            super.onRequestPermissionsResult(permsRequestCode, permissions, grantResults);
        }
    }

    private void launchContactPicker() {
        final Intent contactPickerIntent = new Intent(
                Intent.ACTION_PICK,
                ContactsContract.Contacts.CONTENT_URI);
        // The phone content type limits the picker to phone-number entries. The picked URI comes
        // back through onActivityResult with code 1.
        contactPickerIntent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
        startActivityForResult(contactPickerIntent, CONTACT_LOOK_UP_REQUEST);
    }

    private void checkContactsPermission() {
        // If the permission is already granted, the request is skipped and the picker opens at
        // once.
        boolean permissionToReadGranted = ContextCompat.checkSelfPermission((GuestAccessActivity) getActivity(),
                Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
        if(permissionToReadGranted) {
            launchContactPicker();
        } else {
            String[] readContactsPermission = {Manifest.permission.READ_CONTACTS};
            requestReadContactsPermission(readContactsPermission);
        }
    }

    private void pickFromContacts() {
        // Pending changes are cleared before the permission check, so they are gone even if the
        // permission is then denied.
        userProfileRepository.clearPendingChanges();
        checkContactsPermission();
    }

    private void applyContact(ContactsRepository.ContactInfo contactInfo) {
        // Stored in the fields so that the next onResume reload uses the contact's values.
        this.name = contactInfo.getDisplayName();
        this.number = contactInfo.getPhoneNumber();

        // Passes the role id taken from the arguments, which is null for a contact-based instance.
        viewModel.createProfile(roleId, name, number);
    }

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Each key is prefixed with the class name to keep it distinct from other keys in the bundle.
     */
    private static final String ARG_PROFILE_ID = "EditUserFragment.ARG_PROFILE_ID";
    private static final String ARG_ROLE_ID = "EditUserFragment.ARG_ROLE_ID";
    private static final String ARG_NAME = "EditUserFragment.ARG_NAME";
    private static final String ARG_NUMBER = "EditUserFragment.ARG_NUMBER";
}
