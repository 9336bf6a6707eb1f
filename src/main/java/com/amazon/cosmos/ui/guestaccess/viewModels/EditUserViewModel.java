/*
 * Drives the screen for adding or editing a user's shared access. It loads the profile and the
 * access points that the role may use, then builds list items for the header, the name and phone
 * inputs, the access points, schedules, codes and action buttons. It sends Message values to the
 * view through a PublishSubject. saveProfile chains prepareProfileUpdate, syncAccessPoints and
 * loadAddressInfo, and on success rebuilds the list in updateUI. accept receives each profile from
 * the repository and stores it together with the repository's EditProfileDelegate, through which
 * edits, staging and validation pass. accept must therefore have run before any input, save or
 * delete path, since those paths dereference delegate. The flags isUpdating and isSaving stop
 * rebuilds and saves from overlapping a running load or save.
 */
package com.amazon.cosmos.ui.guestaccess.viewModels;

import android.telephony.PhoneNumberUtils;
import android.text.InputType;
import android.view.View;
import android.widget.CompoundButton;

import com.amazon.accesscommontypes.EntityAlreadyExistsException;
import com.amazon.accesscommontypes.ResourceException;
import com.amazon.accessdevicemanagementservice.AddressInfo;
import com.amazon.acis.SharedResource;
import com.amazon.cosmos.R;
import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.AddressRepository;
import com.amazon.cosmos.data.userprofile.UserProfileRepository;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.metrics.kinesis.KinesisHelper;
import com.amazon.cosmos.metrics.kinesis.event.UserProfileEvent;
import com.amazon.cosmos.networking.adms.AddressInfoUtils;
import com.amazon.cosmos.ui.common.views.fragments.VerticalListViewFragment;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.ui.common.views.listitems.ButtonListItem;
import com.amazon.cosmos.ui.common.views.listitems.CenteredMessageListItem;
import com.amazon.cosmos.ui.common.views.listitems.H3ListItem;
import com.amazon.cosmos.ui.common.views.listitems.TextInputListItem;
import com.amazon.cosmos.ui.common.views.widgets.AvatarView;
import com.amazon.cosmos.ui.common.views.widgets.NoUnderlineClickableSpan;
import com.amazon.cosmos.ui.guestaccess.data.EditProfileDelegate;
import com.amazon.cosmos.ui.guestaccess.data.ProfileChangeModel;
import com.amazon.cosmos.ui.guestaccess.data.SendInviteModel;
import com.amazon.cosmos.ui.guestaccess.data.profiles.RoleId;
import com.amazon.cosmos.ui.guestaccess.data.profiles.UserProfile;
import com.amazon.cosmos.ui.guestaccess.data.schedules.AlwaysSchedule;
import com.amazon.cosmos.ui.guestaccess.data.schedules.Schedule;
import com.amazon.cosmos.ui.guestaccess.events.EditKeypadCodeEvent;
import com.amazon.cosmos.ui.guestaccess.events.EditScheduleEvent;
import com.amazon.cosmos.ui.guestaccess.events.SaveUserWithNewAccessEvent;
import com.amazon.cosmos.ui.guestaccess.events.ViewAccessCodeEvent;
import com.amazon.cosmos.ui.guestaccess.sharing.SharingHelper;
import com.amazon.cosmos.ui.guestaccess.views.activities.GuestAccessActivity;
import com.amazon.cosmos.ui.settings.viewModels.SettingsItemNormalViewModel;
import com.amazon.cosmos.ui.settings.viewModels.SettingsItemSecondaryButtonViewModel;
import com.amazon.cosmos.ui.settings.viewModels.SettingsItemSwitchViewModel;
import com.amazon.cosmos.ui.settings.viewModels.SubheaderListItem;
import com.amazon.cosmos.ui.settings.viewModels.SubheaderWithToggledTextButtonListItem;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.TextUtilsComppai;
import com.amazon.cosmos.utils.UIUtils;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;

/**
 * Also acts as the Consumer handed to userProfileRepository.observeProfile, so profile updates
 * arrive through accept.
 */
public class EditUserViewModel extends VerticalListViewFragment.ViewModel implements Consumer<UserProfile> {
    private static final String TAG = LogUtils.getTag(EditUserViewModel.class);
    private static final AddressInfo EMPTY_ADDRESS_INFO = new AddressInfo();

    static {
        EMPTY_ADDRESS_INFO.setGateCode("");
    }

    /**
     * One-shot signals sent to the view through getMessages; the view decides how each is shown,
     * such as an alert, a toolbar title or navigation.
     */
    public enum Message {
        SAVE_NEW_PROFILE_SUCCESSFUL,
        GO_BACK,
        SAVING,
        SAVE_SUCCESSFUL,
        SAVE_SUCCESSFUL_NEWLY_ENABLED_ACCESS_POINT_FOR_LEGACY_GUEST,
        SAVE_FAILED,
        DISPLAY_DISCARD_CHANGES_CONFIRMATION,
        DISPLAY_DELETE_USER_CONFIRMATION_NO_ACCESS,
        DISPLAY_DELETE_USER_CONFIRMATION_ONLY_KEYPAD,
        DISPLAY_DELETE_USER_CONFIRMATION_ONLY_PADLESS,
        DISPLAY_DELETE_USER_CONFIRMATION_KEYPAD_AND_PADLESS,
        FAILED_UPDATE_ACCESS_POINT_ALERT,
        FAILED_SAVE_NO_EMPTY_SLOT_ALERT,
        FAILED_SAVE_PROFILE_ALERT,
        FAILED_CREATE_PROFILE_ALERT,
        FAILED_CREATE_PROFILE_PREFIX_PIN_CODE_ALERT,
        NOTIFY_DATA_SET_CHANGED,
        DELETING,
        DELETE_SUCCESSFUL,
        DELETE_FAILED,
        CHANGE_TOOLBAR_TEXT_ADD_USER,
        CHANGE_TOOLBAR_TEXT_EDIT_USER,
        PICK_FROM_PHONE_CONTACTS
    }

    /**
     * Current profile as last delivered to accept. saveProfile sets it to null while a reload
     * runs, so most readers check for null first.
     */
    public UserProfile profile;
    /**
     * Access points that passed matchesAccessPointFilter in the last sync; null until a sync has
     * stored a list.
     */
    List<AccessPoint> accessPoints;
    /**
     * Subscription to the repository's profile stream; it is disposed before each resubscribe so
     * that only one observer feeds accept.
     */
    private Disposable disposable;
    /**
     * Address records keyed by address id, used for access point address lines and for invites;
     * null until loadAddressInfo has stored them.
     */
    private Map<String, AddressInfo> addressInfoMap;
    private TextInputListItem nameInput;
    private TextInputListItem phoneInput;
    /**
     * Hot subject: a subscriber only sees messages emitted after it subscribes, and earlier ones
     * are not replayed.
     */
    private final PublishSubject<Message> messageSubject = PublishSubject.create();
    /**
     * Access point ids the profile held when it was last loaded or saved. announceSaveResult
     * compares against them to detect newly enabled access points.
     */
    private Set<String> originalAccessPointIds = new HashSet<>();
    private EditUserHeaderListItem headerListItem;
    private ButtonListItem saveButton;
    private SettingsItemSecondaryButtonViewModel deleteButton;
    private SettingsItemSecondaryButtonViewModel sendCodesButton;
    /**
     * True while the add-flow subheader's add button is toggled on. It unlocks the editable access
     * point rows and hides the send and delete buttons.
     */
    private boolean isAccessToggled = false;
    private boolean isDeleting;
    /**
     * True from the start of saveProfile until notifyDataChanged. While it is set, accept, text
     * listeners and updateUIIfIdle skip their work, and loadProfile returns early.
     */
    private boolean isUpdating;
    /**
     * Guards saveChanges against re-entry and makes confirmDiscardChanges return true while a save
     * or delete is in flight.
     */
    private boolean isSaving;
    /**
     * Set on subscribe in syncAccessPoints and cleared if any filtered access point has the lock
     * device flag; it feeds updatePhoneRequired.
     */
    private boolean accessPointsPending;
    private boolean isPhoneRequired;
    /**
     * Editable access point rows from the last rebuild, kept so that syncAccessPointSwitches can
     * toggle their disabled state without rebuilding.
     */
    private List<EditUserAccessPointListItem> accessPointListItems;
    private EditProfileDelegate delegate;
    private final UserProfileRepository userProfileRepository;
    private final AccountManager accountManager;
    private final SchedulerProvider schedulerProvider;
    private final LifecycleProvider<FragmentEvent> lifecycleProvider;
    private final SharingHelper sharingHelper;
    private final AddressRepository addressRepository;
    private final AccessPointUtils accessPointUtils;
    private final EventBus eventBus;
    private final KinesisHelper kinesisHelper;

    public EditUserViewModel(UserProfileRepository userProfileRepository,
                             AccountManager accountManager,
                             SchedulerProvider schedulerProvider,
                             LifecycleProvider<FragmentEvent> lifecycleProvider,
                             SharingHelper sharingHelper,
                             AddressRepository addressRepository,
                             AccessPointUtils accessPointUtils,
                             EventBus eventBus,
                             KinesisHelper kinesisHelper) {

        this.userProfileRepository = userProfileRepository;
        this.accountManager = accountManager;
        this.schedulerProvider = schedulerProvider;
        this.lifecycleProvider = lifecycleProvider;
        this.sharingHelper = sharingHelper;
        this.addressRepository = addressRepository;
        this.accessPointUtils = accessPointUtils;
        this.eventBus = eventBus;
        this.kinesisHelper = kinesisHelper;
        accessPointListItems = new ArrayList<>();

        // The model starts busy before any load has been requested.
        setBusy(true);
    }

    public Observable<Message> getMessages() {
        // hide() returns the subject as a plain Observable, so callers cannot push messages into
        // it.
        return messageSubject.hide();
    }

    public void cancelPendingFetch() {
        disposeFetch();
    }

    private void disposeFetch() {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * Starts a create with a null profile id and source editing allowed, so applyDetailsAndReload
     * applies the given name, phone and role.
     */
    public void createProfile(String roleId, String name, String phoneNumber) {
        saveProfile(null, roleId, name, phoneNumber, true);
    }

    /**
     * A null profile means this is the first load: the pending id and the initial values are used.
     * With a profile already loaded, the reload only happens when setCacheEnabled(false) returns
     * true, and it reloads the same profile without applying initial values. Otherwise nothing is
     * done.
     */
    public void loadProfile(String pendingProfileId, String pendingRoleId,
                            String initialName, String initialPhone) {
        // Ignore as we are already updating
        if (isUpdating) {
            return;
        }

        if (profile != null && userProfileRepository.setCacheEnabled(false)) {
            saveProfile(profile.getProfileId(), profile.getRoleId(), profile.getName(),
                    profile.getMobileNumber(), false);
        } else if (profile == null) {
            // If we have no profile yet, create new
            saveProfile(pendingProfileId, pendingRoleId, initialName, initialPhone, true);
        }
    }

    /**
     * Clears profile before the chain so that readers see no profile until accept delivers one.
     * The three steps run strictly in order through andThen. hideProgress runs whether the chain
     * succeeds or fails. Success rebuilds the list through onProfileSaved; any error renders the
     * fallback state, which also clears isUpdating through notifyDataChanged.
     */
    private void saveProfile(String profileId, String roleId, String initialName,
                             String initialPhone, boolean allowSourceEdit) {
        isUpdating = true;
        profile = null;
        setLoading(true);

        prepareProfileUpdate(profileId, allowSourceEdit)
                .andThen(syncAccessPoints(profileId, roleId, initialName, initialPhone, allowSourceEdit))
                .andThen(loadAddressInfo())
                .doFinally(this::hideProgress)
                .subscribe(
                        () -> onProfileSaved(allowSourceEdit),
                        this::onAccessPointsLoadError);
    }

    /**
     * Stages the profile with the given id in the repository, or fetches the pending profile
     * when no id is given.
     * @param profileId - Id of the acis resource to modify
     */
    private Completable prepareProfileUpdate(String profileId, boolean allowSourceEdit) {
        // Either branch yields the profile observable; only its completion or error matters, since
        // the caller ignores the elements.
        Observable<UserProfile> stageModification;
        // A non-empty id loads that profile's model, then resubscribes to the pending profile
        // through reloadProfile. An empty or null id goes straight to the pending profile.
        if (!TextUtilsComppai.isEmpty(profileId)) {
            // If we have a valid profile id, then we're modifying another profile
            stageModification = userProfileRepository.loadProfileModel(profileId, allowSourceEdit)
                    .compose(schedulerProvider.observableSchedulers())
                    .compose(lifecycleProvider.bindUntilEvent(FragmentEvent.DESTROY))
                    .flatMap(this::reloadProfile);
        } else {
            stageModification = fetchPendingProfile();
        }

        return stageModification.ignoreElements();
    }

    /**
     * Loads the access points available for the role and, when creating a profile, applies the
     * initial details to it
     * @param profileId - AciObject id of the profile being modified (if any)
     * @param roleId - Role for the profile being modified
     * @param initialName - name to apply to the profile if being created
     * @param initialPhone - phone number to apply to the profile if being created
     * @param allowSourceEdit - true if the create was triggered by an explicit create event, not a discard of changes
     * @return - completes once the access points are loaded
     */
    private Completable syncAccessPoints(String profileId, String roleId, String initialName, String initialPhone,
                                         boolean allowSourceEdit) {
        // Filtering runs on each visible access point. Because the filter reads profile, an access
        // point's owner check uses whichever profile accept has stored at that moment, and is
        // false while there is none.
        return Observable.fromIterable(accessPointUtils.getVisibleAccessPoints())
                .compose(schedulerProvider.observableSchedulers())
                .compose(lifecycleProvider.bindUntilEvent(FragmentEvent.DESTROY))
                .filter(accessPoint -> matchesAccessPointFilter(roleId, accessPoint))
                .doOnSubscribe(this::markFetching)
                .doOnNext(this::clearPendingForPadlock)
                .toList()
                .toObservable()
                .map(this::storeAccessPoints)
                .concatMap(accessPoints -> applyDetailsAndReload(profileId, allowSourceEdit, initialName, initialPhone,
                        roleId, accessPoints))
                .ignoreElements();
    }

    /**
     * An access point is kept only when the role can access it, given owner status and whether the
     * add flow is active, and when it also has the "ALL" permission.
     */
    private boolean matchesAccessPointFilter(String roleId, AccessPoint accessPoint) throws Exception {
        return accessPointUtils.canAccess(accessPoint, roleId, profile != null && profile.isOwner(),
                    GuestAccessActivity.addFlowActive) &&
                accessPointUtils.hasPermission(accessPoint, "ALL");
    }

    /**
     * Side effect inside the chain: stores the filtered list so that later steps and UI builders
     * can read accessPoints. The list then passes on unchanged.
     */
    private List storeAccessPoints(List accessPoints) throws Exception {
        this.accessPoints = accessPoints;
        return accessPoints;
    }

    /**
     * Runs on subscription, before any access point is filtered, so the flag starts true for every
     * sync.
     */
    private void markFetching(Disposable disposable) throws Exception {
        accessPointsPending = true;
    }

    /**
     * A single access point with the lock device flag is enough to clear the pending flag for this
     * sync.
     */
    private void clearPendingForPadlock(AccessPoint accessPoint) throws Exception {
        if (accessPointUtils.hasLockDeviceFlag(accessPoint.getAccessPointId())) {
            accessPointsPending = false;
        }
    }

    /**
     * The details are applied only for a create: an empty profile id together with
     * allowSourceEdit. A reload after a discard or a failure passes false, so the user's staged
     * edits are not overwritten. Each non-null initial value is applied, with the name normalized,
     * the phone formatted and the role id stored as the note. When exactly one access point is
     * available, that access point is staged and its observable is returned in place of the list,
     * so the sync completes only after staging finishes.
     */
    private  ObservableSource applyDetailsAndReload(String profileId, boolean allowSourceEdit, String initialName, String initialPhone, String roleId, List accessPoints) throws Exception {
        if (TextUtilsComppai.isEmpty(profileId) && allowSourceEdit) {
            // If profile id is null then we're creating the user!
            if (initialName != null) {
                delegate.setName(normalizeName(initialName));
            }
            if (initialPhone != null) {
                delegate.setContact(formatPhoneNumber(initialPhone));
            }
            if (roleId != null) {
                delegate.setNote(roleId);
            }

            if (this.accessPoints != null && this.accessPoints.size() == 1) {
                AccessPoint accessPoint = this.accessPoints.get(0);
                String accessPointId = accessPoint.getAccessPointId();

                return delegate.getResourceForEdit(accessPointId);
            }
        }

        return Observable.just(accessPoints);
    }

    /**
     * Resubscribing makes the repository call accept. The returned observable reflects profile
     * right after that call: if accept has not yet stored a profile, the chain fails with an error
     * and the fallback state is shown.
     */
    private Observable<UserProfile> fetchPendingProfile() {
        disposeFetch();
        disposable = userProfileRepository.observeProfile(this);

        return profile == null ? Observable.error(new RuntimeException("Failed to retrieve pending profile")) :
                Observable.just(profile);
    }

    /**
     * The change model is not used; it only sequences the resubscription after the profile model
     * has loaded.
     */
    private ObservableSource<UserProfile> reloadProfile(ProfileChangeModel changeModel) throws Exception {
        return fetchPendingProfile();
    }

    /**
     * Loads the address info used to display the access point addresses
     */
    private Completable loadAddressInfo() {
        // Only completion matters to saveProfile. The map step stores the converted addresses as a
        // side effect.
        return addressRepository.getAddresses("marketplaceId", false)
                .map(this::storeAddressInfo)
                .ignoreElements();
    }

    private Map storeAddressInfo(Map addrInfoMap) throws Exception {
        addressInfoMap = AddressInfoUtils.toAddressInfoMap(addrInfoMap);

        return addressInfoMap;
    }

    private void hideProgress() throws Exception {
        setLoading(false);
    }

    private void onSaveFinished() throws Exception {
        isSaving = false;
    }

    /**
     * Records the loaded access points first, so that a later save can tell which ones are newly
     * enabled, and then rebuilds the list. The error clearing below applies only to a create, so
     * the new user's empty fields show no errors before the user has typed.
     */
    private void onProfileSaved(boolean allowSourceEdit) throws Exception {
        recordOriginalAccessPoints();
        updateUI();
        // Clear the input errors of a profile that is being created.
        if ( allowSourceEdit && delegate.isReadOnly()) {
            if (nameInput != null) {
                nameInput.clearError();
            }
            if (phoneInput != null) {
                phoneInput.clearError();
            }
        }
    }

    /**
     * No-op consumer: when an access point is staged, the resource itself is not needed, because
     * the UI refresh happens in onFinishedLoading.
     */
    private static void ignoreResource(SharedResource sharedResource) throws Exception {}

    /**
     * Any failure in the load chain ends here. The screen then shows whatever renderFallbackState
     * can build from the current profile and access points.
     */
    private void onAccessPointsLoadError(Throwable throwable) throws Exception {
        LogUtils.error(TAG, "Failed to retrieve access points", throwable);
        renderFallbackState();
    }

    /**
     * The avatar key is the trimmed customer id for the owner and the profile id otherwise. The
     * header is built disabled and added first among the profile items.
     */
    private void addHeaderItem(String customerName) {
        headerListItem = new EditUserHeaderListItem.Builder()
                .setName(customerName)
                .setIcon(AvatarView.iconForKey(profile.isOwner() ? accountManager.getTrimmedCustomerId() : profile.getProfileId()))
                .setOwner(profile.isOwner())
                .setEnabled(false)
                .build();

        items.add(headerListItem);
    }

    /**
     * Both inputs are always recreated, so each rebuild gets fresh bindings. The add flow changes
     * the order to phone, then the optional contacts link, then name. The contacts link is offered
     * only for a new profile or a legacy guest.
     */
    private void addNameAndPhoneInputs(String customerName) {
        nameInput = createNameInput(customerName);
        phoneInput = createPhoneInput();

        if (!GuestAccessActivity.addFlowActive) {
            items.add(nameInput);
            items.add(phoneInput);
        } else {
            items.add(phoneInput);

            if (delegate.isReadOnly() ||
                    RoleId.LEGACY_GUEST.equalsRoleId(profile.getRoleId())) {
                items.add(createContactsLink());
            }

            items.add(nameInput);
        }
    }

    /**
     * In the add flow, a profile that is not a legacy guest gets a toggleable subheader. A new
     * profile gets it without button texts or callbacks. An existing profile gets add and save
     * buttons wired to onAccessToggleOn and onAccessToggleOff. Every other case gets a plain
     * section subheader. When access points are loaded, the title becomes the plural string for
     * their count.
     */
    private void addSharedSubheader() {
        if (GuestAccessActivity.addFlowActive && !isLegacyGuest()) {
            final SubheaderWithToggledTextButtonListItem sharedResourcesSubheaderViewModel;
            if (delegate.isReadOnly()) {
                sharedResourcesSubheaderViewModel = new SubheaderWithToggledTextButtonListItem(
                        R.string.user_shared_access_points_section_header,
                        null,
                        null,
                        true,
                        true,
                        null,
                        null);
            } else {
                sharedResourcesSubheaderViewModel = new SubheaderWithToggledTextButtonListItem(
                        R.string.user_shared_access_points_section_header,
                        R.string.user_shared_access_points_section_text_button_add,
                        R.string.add_user_save_button_text,
                        isAccessToggled,
                        isProfileIncomplete(),
                        this::onAccessToggleOn,
                        this::onAccessToggleOff);

            }
            if (accessPoints != null) {
                int accessPointCount = accessPoints.size();
                sharedResourcesSubheaderViewModel.setTitle(ResourceHelper.getQuantityString(R.plurals.add_user_access_points_section_header, accessPointCount));
            }
            items.add(sharedResourcesSubheaderViewModel);
        } else {
            items.add(new SubheaderListItem.Builder().setTitleRes(R.string.add_user_access_points_section_header).build());
        }

    }

    /**
     * Returns null instead of Unit.INSTANCE, and the callback's caller receives that null.
     */
    private Unit onAccessToggleOn() {
        isAccessToggled = true;
        updateUI();
        return null;
    }

    /**
     * A complete, valid form is saved before the toggle closes. Because the toggle state is
     * cleared and the list is rebuilt right away, the save's result arrives later through
     * messages.
     */
    private Unit onAccessToggleOff() {
        if (isProfileIncomplete() && isFormValid()) {
            saveChanges(true);
        }

        isAccessToggled = false;
        updateUI();

        return null;
    }

    /**
     * Editable rows stay disabled unless the access toggle is on or a new profile is being
     * created. This has to run after addAccessPointItems has filled accessPointListItems.
     */
    private void syncAccessPointSwitches() {
        for (EditUserAccessPointListItem listItem : accessPointListItems) {
            listItem.getDisabled().set(!(isAccessToggled || delegate.isReadOnly()));
        }
    }

    /**
     * The three buttons are created once and reused across rebuilds, so their text and visibility
     * survive until updateButtons changes them. They are always appended last, which is the layout
     * that removeTrailingItems relies on.
     */
    private void addButtonItems() {
        if (saveButton == null) {
            saveButton = new ButtonListItem(R.string.user_edit_done,
                    this::onSaveClicked
            );
        }
        if (sendCodesButton == null) {
            int buttonTextRes;
            // isLegacyGuest dereferences profile. Buttons are only added after profile has been
            // checked as non-null.
            if (isLegacyGuest()) {
                buttonTextRes = R.string.user_areas_access_view_codes_button_text;
            } else {
                buttonTextRes = R.string.user_areas_access_send_codes_button_text;
            }

            sendCodesButton = new SettingsItemSecondaryButtonViewModel.Builder()
                    .setTextRes(buttonTextRes)
                    .setClickListener(this::sendAccessCodes)
                    .setEnabled(true)
                    .build();
        }
        if (deleteButton == null) {
            deleteButton = new SettingsItemSecondaryButtonViewModel.Builder()
                    .setTextRes(R.string.user_delete_guest)
                    .setClickListener(this::onDeleteClicked)
                    .setEnabled(true)
                    .build();
        }

        items.add(saveButton);
        items.add(sendCodesButton);
        items.add(deleteButton);
    }

    /**
     * Returns true when the error has been handled here and the caller must not reload the
     * profile. Returns false only for a failed create, where onSaveError then reloads the profile.
     * A duplicate name or number marks that input and disables save without reloading, so the
     * typed value stays for correction. NO_SLOT_AVAILABLE reloads on its own. If the duplicated
     * input is absent, handling falls through to the generic alerts below.
     */
    private boolean handleSaveError(Throwable throwable) {
        if (throwable instanceof ResourceException) {
            final String reason = ((ResourceException) throwable).getExceptionReason();
            if (reason != null && reason.equals("NO_SLOT_AVAILABLE")) {
                messageSubject.onNext(Message.FAILED_SAVE_NO_EMPTY_SLOT_ALERT);
                if (profile != null) {
                    saveProfile(profile.getProfileId(), profile.getRoleId(), profile.getName(),
                            profile.getMobileNumber(), false);
                }
                return true;
            }
        } else if (throwable instanceof EntityAlreadyExistsException) {
            final EntityAlreadyExistsException exception = (EntityAlreadyExistsException) throwable;
            final String identifier = exception.getEntityIdentifier();
            if (TextUtilsComppai.isEmpty(identifier)) {
                LogUtils.error(TAG, "Failed to update user, failure identifier was empty!", throwable);
            } else if (identifier.equals("GUEST_PROFILE_NAME")) {
                LogUtils.debug(TAG, "User input duplicate profile name");
                if (nameInput != null) {
                    nameInput.setErrorRes(R.string.error_duplicate_guest_profile_name);
                    saveButton.setEnabled(false);
                    // Refreshes the three button rows so that the disabled save button is redrawn.
                    removeTrailingItems();
                    return true;
                }
            } else if (identifier.equals("GUEST_MOBILE_NUMBER")) {
                LogUtils.debug(TAG, "User input duplicate mobile number");
                if (phoneInput != null) {
                    phoneInput.setErrorRes(R.string.error_duplicate_guest_mobile_number);
                    saveButton.setEnabled(false);
                    removeTrailingItems();
                    return true;
                }
            } else if ("PREFIX_PIN_CODE".equals(identifier)) {
                LogUtils.error(TAG, "Failed to create profile", throwable);
                messageSubject.onNext(Message.FAILED_CREATE_PROFILE_PREFIX_PIN_CODE_ALERT);
                return true;
            } else {
                LogUtils.error(TAG, "Unhandled entity exists exception: " + identifier, throwable);
            }
        }

        // Generic fallback for any error not handled above. The alert differs between a create and
        // an update, and so does the return value.
        if (delegate.isReadOnly()) {
            LogUtils.error(TAG, "Failed to create profile", throwable);
            messageSubject.onNext(Message.FAILED_CREATE_PROFILE_ALERT);
            return false;
        } else {
            LogUtils.error(TAG, "Failed to update profile", throwable);

            messageSubject.onNext(Message.FAILED_SAVE_PROFILE_ALERT);
            return true;
        }
    }

    /**
     * Rebuilds a reduced list when the full one cannot be built. With no profile, it shows an
     * error message and hides the buttons. With a profile, it shows the profile's header items,
     * and if no access points are loaded it adds an empty message and, for non-owners, only the
     * delete button. When the method is reached from a load error with access points present, only
     * the header items remain.
     */
    void renderFallbackState() {
        items.clear();
        unbindInputs();

        if (profile == null) {
            LogUtils.warn(TAG, "User profile was not found");
            items.add(new CenteredMessageListItem(R.string.empty_state_delete_user_error));
            hideAllButtons(false);
        } else {
            addProfileHeaderItems();
            if (accessPoints == null || accessPoints.isEmpty()) {
                LogUtils.warn(TAG, "No valid residence access points found for user type.");
                items.add(new CenteredMessageListItem(R.string.empty_state_no_access_points));
                if (!profile.isOwner()) {
                    addButtonItems();
                    applyDeleteOnlyButtons(true);
                }
            }
        }

        // Keeps isUpdating set while NOTIFY_DATA_SET_CHANGED is emitted. Listeners that fire
        // during the synchronous rebind therefore ignore the change, and notifyDataChanged clears
        // the flag afterwards.
        isUpdating = true;
        notifyDataChanged();
    }

    /**
     * PublishSubject delivers synchronously, so isUpdating is cleared only after every subscriber
     * has handled the message.
     */
    private void notifyDataChanged() {
        messageSubject.onNext(Message.NOTIFY_DATA_SET_CHANGED);
        isUpdating = false;
    }

    /**
     * Owners get no name or phone inputs. The header item is left out in the add flow, where the
     * inputs come first.
     */
    private void addProfileHeaderItems() {
        final String targetName = profile.getName();
        if (!GuestAccessActivity.addFlowActive) {
            addHeaderItem(targetName);
        }

        if (!profile.isOwner()) {
            addNameAndPhoneInputs(targetName);
        }
        addSharedSubheader();
    }

    /**
     * The sort runs in place on the shared list, so accessPoints keeps the enabled-first order
     * after a rebuild. In the add flow with a known role, each access point becomes an editable
     * row. Otherwise it becomes a switch with detail rows, and a blank subheader serves as a
     * divider after each enabled access point except the last in the list.
     */
    private void addAccessPointItems(UserProfile profile, List<AccessPoint> accessPoints) {
        sortAccessPoints(profile, accessPoints);
        final int accessPointCount = accessPoints.size();
        for (int i = 0; i < accessPointCount; i++) {
            final AccessPoint accessPoint = accessPoints.get(i);

            if (profile.getRoleId() != null && GuestAccessActivity.addFlowActive) {
                addEditableAccessPointItem(profile, accessPoint);
            } else {
                addAccessPointSwitch(profile, accessPoint);
                final boolean hasMore = (i < accessPointCount - 1);
                if (profile.hasResource(accessPoint.getAccessPointId())) {
                    if (hasMore) {
                        // Only display divider if we have enabled access point
                        items.add(new SubheaderListItem.Builder().setTitle("").build());
                    }
                }
            }
        }
    }

    private void sortAccessPoints(UserProfile profile, List<AccessPoint> accessPoints) {
        // Sort the access point ids so active come first
        Collections.sort(accessPoints, (accessPointA, accessPointB) ->
                compareAccessPoints(profile, accessPointA, accessPointB));
    }

    /**
     * Enabled access points sort before disabled ones, and equal pairs keep their order because
     * the sort is stable. For example, A enabled and B disabled gives -1, so A comes first; A
     * disabled and B enabled gives 1.
     */
    private static int compareAccessPoints(UserProfile profile, AccessPoint accessPointA, AccessPoint accessPointB) {
        boolean hasA = profile.hasResource(accessPointA.getAccessPointId());
        boolean hasB = profile.hasResource(accessPointB.getAccessPointId());

        if (hasA == hasB) {
            return 0;
        }

        if (hasB) {
            return 1;
        }

        return  -1;
    }

    /**
     * The switch is disabled for the owner. A disabled access point gets only its switch. An
     * enabled one also gets a schedule row, then either a keypad code row when the access point
     * has the lock device flag, or a view code row when it has a non-empty virtual key.
     */
    private void addAccessPointSwitch(UserProfile profile, AccessPoint accessPoint) {
        final String accessPointId = accessPoint.getAccessPointId();
        final boolean isSelected = profile.hasResource(accessPointId);
        final boolean readOnly = profile.isOwner();

        SettingsItemSwitchViewModel accessPointViewModel = new SettingsItemSwitchViewModel.Builder()
                .setTitle(accessPoint.getAccessPointName())
                .makeVisible()
                .setChecked(isSelected)
                .setCheckedChangeListener((button, checked) ->
                        onAccessCodeSwitchChanged(accessPointId, button, checked))
                .setDisabled(readOnly)
                .build();

        items.add(accessPointViewModel);

        if (!isSelected) {
            return;
        }

        boolean hasCode = profile.hasVirtualKey(accessPointId);
        // A virtual key entry with empty text counts as no code, both for the view code row and
        // for highlighting the schedule row.
        if (hasCode && TextUtilsComppai.isEmpty(profile.getVirtualKey(accessPointId))) {
            LogUtils.warn(TAG, "SMS code was empty!");
            hasCode = false;
        }
        final boolean isMultiSlot = accessPointUtils.hasLockDeviceFlag(accessPointId);

        items.add(createScheduleItem(accessPointId, readOnly, isMultiSlot, hasCode));

        if (isMultiSlot) {
            items.add(createKeypadCodeItem(accessPointId));
        } else {
            if (hasCode) {
                items.add(createViewAccessCodeItem(accessPointId, profile.getVirtualKey(accessPointId)));
            }
        }
    }

    /**
     * Every editable row starts disabled; syncAccessPointSwitches later enables the rows when
     * access editing is toggled on or the profile is new. The row is also kept in
     * accessPointListItems for that purpose.
     */
    private void addEditableAccessPointItem(UserProfile profile, AccessPoint accessPoint) {
        String accessPointId = accessPoint.getAccessPointId();
        final boolean isSelected = profile.hasResource(accessPointId);
        final boolean disabled = true;

        EditUserAccessPointListItem.Builder builder = new EditUserAccessPointListItem.Builder()
                .setAccessPointName(accessPoint.getAccessPointName())
                .setAddress(getAccessPointAddressLine(accessPoint))
                .setSelected(isSelected)
                .setDisabled(disabled)
                .setChangeListener((button, checked) ->
                        onAccessPointSwitchChanged(accessPointId, button, checked));

        if (canEditAccessPoint(profile, accessPointId)) {
            configureAccessCodeRow(profile, accessPointId, builder);
        } else {
            builder.setShowAccessCode(false);
        }

        EditUserAccessPointListItem item = builder.build();
        items.add(item);
        accessPointListItems.add(item);
    }

    /**
     * A code row is shown only for an existing profile whose access point is enabled, that
     * resolves to a single lock, and that either has the lock device flag or has a virtual key.
     */
    private boolean canEditAccessPoint(UserProfile profile, String accessPointId) {
        return !delegate.isReadOnly()
                && profile.hasResource(accessPointId)
                && accessPointUtils.hasSingleLockById(accessPointId)
                && (accessPointUtils.hasLockDeviceFlag(accessPointId)
                || profile.hasVirtualKey(accessPointId));
    }

    /**
     * A keypad code takes precedence over a virtual key. An empty code shows the empty summary
     * string. Clicking the row posts an edit event for a keypad code and a view event for a
     * virtual key.
     */
    private void configureAccessCodeRow(UserProfile profile, String accessPointId, EditUserAccessPointListItem.Builder builder) {
        builder.setShowAccessCode(true);
        if (accessPointUtils.hasLockDeviceFlag(accessPointId)) {
            builder.setAccessCodeTitle(ResourceHelper.getString(R.string.keypad_code_row_title));
            String pinCode = profile.getPinCode(accessPointId);
            builder.setAccessCodeSubtitle(
                    TextUtilsComppai.isEmpty(pinCode) ? ResourceHelper.getString(R.string.empty_keypad_code_summary) : pinCode);
            builder.setAccessCodeClickListener((item) -> onEditKeypadCodeClicked(accessPointId, item));
        } else if (profile.hasVirtualKey(accessPointId)) {
            builder.setAccessCodeTitle(ResourceHelper.getString(R.string.view_access_code_title));
            String virtualKey = profile.getVirtualKey(accessPointId);
            builder.setAccessCodeSubtitle(
                    TextUtilsComppai.isEmpty(virtualKey) ? ResourceHelper.getString(R.string.empty_keypad_code_summary)
                            : virtualKey);
            builder.setAccessCodeClickListener((item) -> onViewAccessCodeClicked(accessPointId, item));
        }
    }

    /**
     * Outside the add flow, the inputs are always multiline. Inside it, only a new profile or a
     * legacy guest gets them, and for the phone input that is also the enabled state.
     */
    private boolean isInputEditable() {
        if (!GuestAccessActivity.addFlowActive) {
            return true;
        }

        return RoleId.LEGACY_GUEST.equalsRoleId(profile.getRoleId())
                || delegate.isReadOnly();
    }

    /**
     * Profile deliveries and toggles that arrive during a load are dropped here. The load chain
     * rebuilds once it finishes, so nothing is lost.
     */
    private void updateUIIfIdle() {
        if (isUpdating) {
            return;
        }

        updateUI();
    }
    /**
     * Without a profile or a non-empty list of access points, this falls back to the reduced list.
     * The phone requirement is computed before the inputs are built, because the hint and the
     * validator read it. Both lists are cleared so that rows do not pile up, the old inputs are
     * disposed before new ones are created, and the buttons must exist before updateButtons and
     * the switch sync run.
     */
    void updateUI() {
        if (profile == null || accessPoints == null || accessPoints.isEmpty()) {
            renderFallbackState();
            return;
        }

        updatePhoneRequired();
        items.clear();
        accessPointListItems.clear();
        unbindInputs();
        addProfileHeaderItems();
        addAccessPointItems(profile, accessPoints);
        addButtonItems();
        updateButtons(false);
        syncAccessPointSwitches();
        notifyDataChanged();
    }

    /**
     * Disposes the previous inputs so that their change listeners stop. Otherwise stale inputs
     * would keep writing to the delegate.
     */
    private void unbindInputs() {
        if (nameInput != null) {
            nameInput.dispose();
        }
        if (phoneInput != null) {
            phoneInput.dispose();
        }
    }

    /**
     * The phone becomes required for a new profile while no lock device flagged access point was
     * found, when the delegate reports convertible resources, or whenever the profile has a role
     * id.
     */
    private void updatePhoneRequired() {
        isPhoneRequired = (accessPointsPending && delegate.isReadOnly())
                || delegate.hasConvertibleResources()
                || (profile != null && profile.getRoleId() != null);
    }

    /**
     * True when no profile is loaded, when the profile has any resources, or when an existing
     * profile has no role id. It drives the save button's enabled state and the add-flow
     * subheader.
     */
    private boolean isProfileIncomplete() {
        return profile == null ||
                profile.hasResources() ||
                (!delegate.isReadOnly() && profile.getRoleId() == null);
    }

    /**
     * A form counts as valid only when both inputs pass and the delegate reports unsaved changes,
     * so an unchanged form never enables save.
     */
    private boolean isFormValid() {
        return validateInputs() && delegate.hasChanges();
    }

    /**
     * Both validations always run, so both inputs can show errors at once. Without inputs, as for
     * an owner, the form passes.
     */
    private boolean validateInputs() {
        if (nameInput != null && phoneInput != null) {
            nameInput.validateCurrentText();
            phoneInput.validateCurrentText();

            if (!nameInput.hasNoError() || !phoneInput.hasNoError()) {
                return false;
            }
        }

        return true;
    }

    /**
     * Tells the adapter to redraw the three trailing rows in place. With 10 items, positions 7 to
     * 9 are refreshed. Lists with fewer than three items are left untouched.
     */
    private void removeTrailingItems() {
        int viewModelCount = items.size();

        // The last three items are the action buttons
        if (viewModelCount < 3) {
            return;
        }
        adapter.notifyItemRangeChanged(viewModelCount - 3, 3);
    }

    /**
     * The owner sees no buttons, and an empty access point list leaves only delete. For a new
     * profile, save reads the add text, is enabled when the profile is incomplete and the form is
     * valid, and send and delete are hidden. For an existing profile, save is enabled for a legacy
     * guest or an incomplete profile, and is visible when the form is valid and the profile is
     * either incomplete or not a legacy guest. Send codes shows when the form is not valid and
     * resources exist. The add flow then overrides visibility for non-legacy profiles.
     */
    private void updateButtons(boolean flattenChanges) {
        if (profile == null || profile.isOwner()) {
            hideAllButtons(flattenChanges);
            return;
        }

        if (accessPoints == null || accessPoints.isEmpty()) {
            // If no access points are available and it's not the logged in user, only delete is available
            applyDeleteOnlyButtons(flattenChanges);
            return;
        }

        boolean isIncompleteProfile = isProfileIncomplete();
        boolean isLegacyUser = isLegacyGuest();
        boolean isValid = isFormValid();
        boolean isAccessChangeAvailable;

        if (delegate.isReadOnly()) {
            messageSubject.onNext(Message.CHANGE_TOOLBAR_TEXT_ADD_USER);
            saveButton.setText(ResourceHelper.getString(R.string.add_user_save_button_text));

            isAccessChangeAvailable = isIncompleteProfile && isValid;
            saveButton.setEnabled(isAccessChangeAvailable);
            saveButton.setVisible(true);

            sendCodesButton.setVisible(false);
            deleteButton.setVisible(false);
        } else {
            messageSubject.onNext(Message.CHANGE_TOOLBAR_TEXT_EDIT_USER);
            isAccessChangeAvailable = isLegacyUser || isIncompleteProfile;
            saveButton.setText(ResourceHelper.getString(R.string.user_edit_done));
            saveButton.setEnabled(isAccessChangeAvailable);
            saveButton.setVisible((isIncompleteProfile && isValid) || (!isLegacyUser && isValid));
            sendCodesButton.setVisible(!isValid && !delegate.hasNoResources());
            deleteButton.setVisible(true);
        }

        if (GuestAccessActivity.addFlowActive && !isLegacyUser) {
            saveButton.setVisible(delegate.isReadOnly());
            sendCodesButton.setVisible(!isAccessToggled && !delegate.isReadOnly());
            deleteButton.setVisible(!isAccessToggled && !delegate.isReadOnly());
        }

        // True when called from text listeners, where the list is not rebuilt, so only the button
        // rows are refreshed.
        if (flattenChanges) {
            removeTrailingItems();
        }
    }

    /**
     * Each button may be null when the buttons have not been built yet, so each is checked
     * separately.
     */
    private void applyDeleteOnlyButtons(boolean flattenChanges) {
        if (saveButton != null) {
            saveButton.setVisible(false);
        }

        if (sendCodesButton != null) {
            sendCodesButton.setVisible(false);
        }

        if (deleteButton != null) {
            deleteButton.setVisible(true);
        }

        if (flattenChanges) {
            removeTrailingItems();
        }
    }

    private void hideAllButtons(boolean flattenChanges) {
        if (saveButton != null) {
            saveButton.setVisible(false);
        }

        if (sendCodesButton != null) {
            sendCodesButton.setVisible(false);
        }

        if (deleteButton != null) {
            deleteButton.setVisible(false);
        }

        if (flattenChanges) {
            removeTrailingItems();
        }
    }

    /**
     * The new-profile flag is captured before the async save so that the result is reported
     * against the state the save started with. SAVING is shown, and metrics and alerts are
     * produced, only when shouldResetChangeSet is true. Calls made while a save is in flight are
     * ignored, and doOnTerminate clears the guard on both success and error.
     */
    public void saveChanges(final boolean shouldResetChangeSet) {
        if (isSaving) {
            return;
        }

        if (profile == null) {
            throw new IllegalStateException("User profile not found when saving changes");
        }

        if (shouldResetChangeSet) {
            messageSubject.onNext(Message.SAVING);
        }

        isSaving = true;
        final boolean isNewProfile = delegate.isReadOnly();

        userProfileRepository.saveProfile()
                .compose(schedulerProvider.observableSchedulers())
                .compose(lifecycleProvider.bindUntilEvent(FragmentEvent.DESTROY))
                .ignoreElements()
                .doOnTerminate(this::onSaveFinished)
                .subscribe(() -> onSaveSuccess(shouldResetChangeSet, isNewProfile),
                        e -> onSaveError(shouldResetChangeSet, isNewProfile, e));

    }

    /**
     * A silent save, as triggered by sendAccessCodes, produces no metric and no result message.
     */
    private void onSaveSuccess(boolean shouldResetChangeSet, boolean isNewProfile) throws Exception {
        if (shouldResetChangeSet) {
            final String roleType =  isNewProfile ? "PROFILE_CREATED" :
                    "PROFILE_EDITED";
            final List<UserProfileEvent> events = new UserProfileEvent.UserProfileEventBuilder()
                    .withSuccess(true)
                    .withAction(roleType)
                    .withProfileType(KinesisHelper.getRoleType(profile.getRoleId()))
                    .withSharedResources(profile.getResources())
                    .withProfileId(profile.getProfileId())
                    .build();
            kinesisHelper.publishEvents(events);
            announceSaveResult(isNewProfile);
        }
    }

    /**
     * The first parameter receives shouldResetChangeSet, so failures of silent saves produce no
     * metric, message or reload. Otherwise a failure event is published, SAVE_FAILED is emitted,
     * and the profile is reloaded without source edit only when handleSaveError returns false.
     */
    private void onSaveError(boolean allowSourceEdit, boolean isNewProfile, Throwable throwable) throws Exception {

        if (allowSourceEdit) {
            //also publish failure event if actually attempted to save
            final String roleType =  isNewProfile ? "PROFILE_CREATED" :
                    "PROFILE_EDITED";
            final List<UserProfileEvent> events = new UserProfileEvent.UserProfileEventBuilder()
                    .withSuccess(false)
                    .withAction(roleType)
                    .withProfileType(KinesisHelper.getRoleType(profile.getRoleId()))
                    .withSharedResources(profile.getResources())
                    .withProfileId(profile.getProfileId())
                    .withErrorText(throwable.toString())
                    .build();
            kinesisHelper.publishEvents(events);
            messageSubject.onNext(Message.SAVE_FAILED);
            if (!handleSaveError(throwable)) {
                saveProfile(profile.getProfileId(), profile.getRoleId(), profile.getName(),
                        profile.getMobileNumber(), false);
            }
        }
    }

    /**
     * Requires a loaded profile with a non-empty mobile number and loaded access points; otherwise
     * nothing is posted. The delegate is reset before posting when the caller asks for it.
     */
    public void postAccessSavedEvent(boolean resetChanges) {
        if (profile == null) {
            LogUtils.warn(TAG, "User profile was null after saving.");
            return;
        }

        if (TextUtilsComppai.isEmpty(profile.getMobileNumber())) {
            LogUtils.debug(TAG, "Profile had no number, skipping send code flow.");
            return;
        }

        if (accessPoints == null) {
            LogUtils.warn(TAG, "Access points were null after saving.");
            return;
        }

        if (resetChanges) {
            delegate.reset();
        }

        eventBus.post(new SaveUserWithNewAccessEvent(profile, accessPoints, addressInfoMap));
    }

    /**
     * For a legacy guest, any resource whose access point id was missing from the last recorded
     * set triggers the special message and returns early, leaving the recorded set as it was. For
     * example, with originals {A} and resources A and B, B is new. Otherwise SAVE_SUCCESSFUL is
     * sent and the current resources become the new baseline.
     */
    private void announceSaveResult(boolean isNewProfile) {
        if (isNewProfile) {
            messageSubject.onNext(Message.SAVE_NEW_PROFILE_SUCCESSFUL);
            return;
        }

        if (profile != null) {
            if (RoleId.LEGACY_GUEST.equalsRoleId(profile.getRoleId())) {
                for (SharedResource resource : profile.getResources()) {
                    if (!originalAccessPointIds.contains(resource.getAccessPointId())) {
                        messageSubject.onNext(Message.SAVE_SUCCESSFUL_NEWLY_ENABLED_ACCESS_POINT_FOR_LEGACY_GUEST);
                        return;
                    }
                }
            }
        } else {
            LogUtils.warn(TAG, "User profile was null after save, this is madness.");
        }

        messageSubject.onNext(Message.SAVE_SUCCESSFUL);
        recordOriginalAccessPoints();
    }

    private void recordOriginalAccessPoints() {
        originalAccessPointIds.clear();
        if (profile == null) {
            return;
        }

        for (SharedResource resource : profile.getResources()) {
            originalAccessPointIds.add(resource.getAccessPointId());
        }
    }

    /**
     * Drops staged edits, then reloads the same profile. Passing null initial values and no source
     * edit keeps applyDetailsAndReload from applying creation details.
     */
    public void revertChanges() {
        delegate.reset();

        if (profile != null) {
            saveProfile(profile.getProfileId(), profile.getRoleId(), null, null, false);
        }
    }

    /**
     * Returns true when the caller should not leave yet: while a save or delete runs, or after a
     * discard prompt has been emitted for unsaved changes on a non-owner profile. The prompt is
     * skipped once deletion or goBack has set isDeleting.
     */
    public boolean confirmDiscardChanges() {
        if (isSaving) {
            return true;
        }

        if (profile != null && !profile.isOwner() && !isDeleting && delegate.hasChanges()) {
            messageSubject.onNext(Message.DISPLAY_DISCARD_CHANGES_CONFIRMATION);
            return true;
        }

        return false;
    }

    /**
     * Deletion is refused before a profile is loaded and for a new profile. isSaving is set as
     * well as isDeleting, so confirmDiscardChanges returns true until the call terminates.
     */
    public void deleteProfile() {
        if (profile == null) {
            LogUtils.warn(TAG, "Attempted profile deletion before user profile loaded");
            return;
        }

        if (delegate.isReadOnly()) {
            LogUtils.warn(TAG, "Attempted profile deletion while creating a new profile");
            return;
        }

        messageSubject.onNext(Message.DELETING);
        isDeleting = true;
        isSaving = true;

        userProfileRepository.deleteProfile()
                .compose(schedulerProvider.observableSchedulers())
                .compose(lifecycleProvider.bindUntilEvent(FragmentEvent.DESTROY))
                .ignoreElements()
                .doOnTerminate(this::onDeleteFinished)
                .subscribe(
                        this::onDeleteSucceeded,
                        this::onDeleteFailed
                );
    }

    private void onDeleteFinished() throws Exception {
        isSaving = false;
    }

    private void onDeleteSucceeded() throws Exception {
        final List<UserProfileEvent> events = new UserProfileEvent.UserProfileEventBuilder()
                .withSuccess(true)
                .withAction("PROFILE_DELETED")
                .withProfileId(profile.getProfileId())
                .withProfileType(KinesisHelper.getRoleType(profile.getRoleId()))
                .withSharedResources(profile.getResources())
                .build();
        kinesisHelper.publishEvents(events);

        messageSubject.onNext(Message.DELETE_SUCCESSFUL);
    }

    /**
     * Clears isDeleting so that the discard prompt works again, reports the failure, and reloads
     * the profile so the list reflects the server state.
     */
    private void onDeleteFailed(Throwable e) throws Exception {
        LogUtils.error(TAG, "Failed to delete profile", e);
        final List<UserProfileEvent> events = new UserProfileEvent.UserProfileEventBuilder()
                .withSuccess(false)
                .withAction("PROFILE_DELETED")
                .withProfileId(profile.getProfileId())
                .withProfileType(KinesisHelper.getRoleType(profile.getRoleId()))
                .withSharedResources(profile.getResources())
                .withErrorText(e.toString())
                .build();
        kinesisHelper.publishEvents(events);

        isDeleting = false;
        messageSubject.onNext(Message.DELETE_FAILED);
        saveProfile(profile.getProfileId(), profile.getRoleId(), null, null, false);
    }

    /**
     * Called by the repository stream. The delegate is refetched on every delivery, so it follows
     * the repository's current profile. The rebuild is skipped while a load is running, and the
     * load chain rebuilds at its end.
     */
    @Override
    public synchronized void accept(UserProfile profile) throws Exception {
        delegate = userProfileRepository.getProfileDelegate();
        this.profile = profile;
        updateUIIfIdle();
    }

    /**
     * Setting isDeleting suppresses the discard prompt on the way out.
     */
    public void goBack() {
        isDeleting = true;
        messageSubject.onNext(Message.GO_BACK);
    }

    //region OnClickListeners
    private void onSaveClicked(View view) {
        saveChanges(true);
    }

    /**
     * The confirmation depends on which resources the user has: none, keypad and convertible,
     * keypad only, or otherwise the padless variant, which also covers resources matching neither
     * check.
     */
    private void onDeleteClicked(View view) {
        if (delegate.hasNoResources()) {
            messageSubject.onNext(Message.DISPLAY_DELETE_USER_CONFIRMATION_NO_ACCESS);
            return;
        }

        final boolean hasKeypadProfiles = delegate.hasKeypadProfileResources();
        final boolean hasPadlockProfiles = delegate.hasConvertibleProfileResources();

        if (hasKeypadProfiles && hasPadlockProfiles) {
            messageSubject.onNext(Message.DISPLAY_DELETE_USER_CONFIRMATION_KEYPAD_AND_PADLESS);
        } else if (hasKeypadProfiles) {
            messageSubject.onNext(Message.DISPLAY_DELETE_USER_CONFIRMATION_ONLY_KEYPAD);
        } else {
            messageSubject.onNext(Message.DISPLAY_DELETE_USER_CONFIRMATION_ONLY_PADLESS);
        }
    }

    /**
     * Assumes profile is non-null; callers reach it only after that check.
     */
    private boolean isLegacyGuest() {
        return RoleId.LEGACY_GUEST.equalsRoleId(profile.getRoleId());
    }

    /**
     * Needs a profile, a non-empty list of access points and the address map before sending the
     * invite. For non-legacy profiles, a silent save follows. Loading is set and cleared within
     * this synchronous call.
     */
    private void sendAccessCodes(View view) {
        if (profile == null) {
            LogUtils.warn(TAG, "Attempted to send codes for empty profile");
            return;
        }

        if (accessPoints == null || accessPoints.isEmpty()) {
            LogUtils.warn(TAG, "Attempted to send codes for empty access points");
            return;
        }

        if (addressInfoMap == null) {
            LogUtils.warn(TAG, "Attempted to send codes for null addressInfoMap");
            return;
        }

        setLoading(true);
        sharingHelper.sendTextInvite(new SendInviteModel(profile, accessPoints, addressInfoMap));

        if (!isLegacyGuest()) {
            saveChanges(false);
        }

        setLoading(false);
    }
    //endregion

    //region OnCheckedChangeListeners
    private void onAccessCodeSwitchChanged(String accessPointId, CompoundButton button, boolean isChecked) {
        onAccessPointToggled(accessPointId, isChecked);
    }

    private void onAccessPointSwitchChanged(String accessPointId, CompoundButton button, boolean isChecked) {
        onAccessPointToggled(accessPointId, isChecked);
    }
    //endregion

    //region ClickListeners
    private void onEditKeypadCodeClicked(String accessPointId, BaseListItem baseListItem) {
        eventBus.post(new EditKeypadCodeEvent(accessPointId));
    }

    private void onViewCodeEventClicked(String accessPointId, BaseListItem baseListItem) {
        eventBus.post(new ViewAccessCodeEvent(accessPointId));
    }

    private void onViewAccessCodeClicked(String accessPointId, BaseListItem viewModel) {
        eventBus.post(new ViewAccessCodeEvent(accessPointId));
    }
    //endregion

    private void onAccessPointToggled(final String accessPointId, final boolean enabled) {
        if (enabled) {
            setLoading(true);
            delegate.getResourceForEdit(accessPointId)
                    .compose(schedulerProvider.observableSchedulers())
                    .compose(lifecycleProvider.bindUntilEvent(FragmentEvent.DESTROY))
                    .doOnTerminate(this::onFinishedLoading)
                    .subscribe(EditUserViewModel::ignoreResource, this::onStageError);

        } else {
            delegate.markPending(accessPointId);
            updateUIIfIdle();
        }
    }
    private void onFinishedLoading() throws Exception {
        setLoading(false);
        updateUIIfIdle();
    }

    private void onStageError(Throwable e) throws Exception {
        LogUtils.error(TAG, "Failed to stage enable shared resource change", e);
        messageSubject.onNext(Message.FAILED_UPDATE_ACCESS_POINT_ALERT);
    }

    /**
     * Uses the first id that the set's iterator yields. The default display line is returned when
     * there is no id, the map is not loaded, or the id is unknown.
     */
    private String getAccessPointAddressLine(AccessPoint accessPoint) {
        final Set<String> addressIdSet = accessPoint.getAddressIdSet();
        if (addressIdSet.size() > 0) {
            final String addressId = addressIdSet.iterator().next();
            if (addressInfoMap != null && addressInfoMap.containsKey(addressId)) {
                return addressInfoMap.get(addressId).getAddress1();
            }
        }

        return ResourceHelper.getString(R.string.default_empty_address_display_line);
    }

    /**
     * A missing or empty schedule list counts as a single AlwaysSchedule. One schedule shows its
     * display name, and several show the shared multi-schedule title. The row is highlighted for
     * multi-slot access points or those with a code, and checked unless the delegate reports the
     * access point as unsupported.
     */
    private LockProfileDataItem createScheduleItem(String accessPointId, boolean readOnly, boolean isMultiSlot,
                                                   boolean hasCode) {
        final List<Schedule> schedules = profile.getSchedules(accessPointId);
        List<Schedule> actualSchedules = schedules;
        if (schedules == null || schedules.isEmpty()) {
            actualSchedules = new ArrayList<>();
            actualSchedules.add(new AlwaysSchedule());
        }

        final String summary;
        if (actualSchedules.size() == 1) {
            final Schedule schedule = actualSchedules.get(0);
            summary = schedule.getDisplayName();
        } else {
            summary = ResourceHelper.getString(R.string.multi_schedule_title);
        }

        final boolean isPadlock = isMultiSlot || hasCode;
        final LockProfileDataItem scheduleItem = new LockProfileDataItem(
                new SettingsItemNormalViewModel.Builder()
                        .setTitleRes(R.string.schedule_row_title)
                        .setSummary(summary)
                        .setGoToEvent(new EditScheduleEvent(accessPointId))
                        .setHighlighted(isPadlock)
                        .setDisabled(readOnly));

        scheduleItem.setChecked(!delegate.isAccessPointUnsupported(accessPointId));
        return scheduleItem;
    }

    /**
     * An empty code shows the placeholder summary and is always checked. A non-empty code is
     * checked unless the delegate reports the access point as unassigned.
     */
    private LockProfileDataItem createKeypadCodeItem(String accessPointId) {
        String keypadCode = profile.getPinCode(accessPointId);

        boolean isLocked = false;
        if (TextUtilsComppai.isEmpty(keypadCode)) {
            isLocked = true;
            keypadCode = ResourceHelper.getString(R.string.empty_keypad_code_summary);
        } else {
            isLocked = !delegate.isAccessPointUnassigned(accessPointId);
        }

        final LockProfileDataItem dataItem = new LockProfileDataItem(
                new SettingsItemNormalViewModel.Builder()
                        .setTitleRes(R.string.keypad_code_row_title)
                        .setSummary(keypadCode)
                        .setGoToEvent(new EditKeypadCodeEvent(accessPointId))
                        .setHighlighted(true));

        dataItem.setChecked(isLocked);
        return dataItem;
    }

    private SettingsItemNormalViewModel createViewAccessCodeItem(String accessPointId, String accessCode) {
        return new SettingsItemNormalViewModel.Builder()
                .setTitleRes(R.string.view_access_code_title)
                .setSummary(accessCode)
                .setClickListener(item -> onViewCodeEventClicked(accessPointId, item))
                .setHighlighted(true)
                .build();
    }

    /**
     * The error is copied from the previous input, which is still held in nameInput during the
     * build. A duplicate-name error set by handleSaveError therefore survives a list rebuild.
     */
    private TextInputListItem createNameInput(String customerName) {
        TextInputListItem.Builder builder = new TextInputListItem.Builder()
                .setText(customerName)
                .setHintRes(R.string.name_hint_text)
                .setMultiline(isInputEditable())
                .setChangeSubscriber(new TextInputListItem.AfterTextChangeListener() {
                    @Override
                    protected void onTextAvailable(String text) {
                        // Ignores text events during a load and before a profile exists, so
                        // rebinding the field does not count as an edit.
                        if (isUpdating || profile == null) {
                            return;
                        }

                        // Writes the normalized text back into the field only when it differs,
                        // which stops the listener from looping on its own update.
                        final String normalizedName = normalizeName(text);
                        if (!normalizedName.equals(text)) {
                            if (nameInput != null) {
                                nameInput.setText(normalizedName);
                                nameInput.updateTextLength();
                            }
                        }

                        delegate.setName(normalizedName);

                        if (headerListItem != null) {
                            headerListItem.setName(normalizedName);
                        }

                        updateButtons(true);
                    }
                });

        final String error = nameInput == null ? null : nameInput.getError();
        return builder.setError(error)
                .setValidator(this::validateName)
                .build();

    }

    private TextInputListItem createPhoneInput() {
        // The stored number is passed through the same formatting as typed input, so both show the
        // same form.
        final String formattedPhoneNumber = formatPhoneNumber(profile.getMobileNumber());
        TextInputListItem.Builder phoneInputBuilder = new TextInputListItem.Builder()
                .setText(formattedPhoneNumber)
                .setHintRes(isPhoneRequired ? R.string.phone_number_hint_text : R.string.phone_number_hint_text_optional)
                .setInputType(InputType.TYPE_CLASS_PHONE)
                .setMultiline(isInputEditable())
                .setEnabled(isInputEditable())
                .setHasError(false)
                .setChangeSubscriber(new TextInputListItem.AfterTextChangeListener() {
                    @Override
                    protected void onTextAvailable(String text) {
                        if (isUpdating || profile == null) {
                            return;
                        }

                        final String formattedPhoneNumber = formatPhoneNumber(text);
                        if (!formattedPhoneNumber.equals(text) && phoneInput != null) {
                            phoneInput.setText(formattedPhoneNumber);
                            phoneInput.updateTextLength();
                        }

                        delegate.setContact(formattedPhoneNumber);
                        updateButtons(true);
                    }
                });

        // As with the name field, the previous input's error is carried over, so a
        // duplicate-number error survives a rebuild.
        final String error = phoneInput == null ? null : phoneInput.getError();
        return  phoneInputBuilder.setError(error)
                .setValidator(this::validatePhoneNumber)
                .build();
    }

    /**
     * The whole link text is made clickable and emits PICK_FROM_PHONE_CONTACTS for the view to
     * handle.
     */
    private H3ListItem createContactsLink() {
        return new H3ListItem(new UIUtils().linkify(
                ResourceHelper.getString(R.string.add_user_contacts_link_text),
                ResourceHelper.getString(R.string.add_user_contacts_link_text), new NoUnderlineClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        messageSubject.onNext(Message.PICK_FROM_PHONE_CONTACTS);
                    }
                })
        );
    }

    /**
     * Returns an error string for null or empty names and null when the name is valid.
     */
    private String validateName(String name) {
        String error = null;
        if (TextUtilsComppai.isEmpty(name)) {
            error = ResourceHelper.getString(R.string.validate_name_field_required);
        }

        return error;
    }

    /**
     * The length check runs on the normalized value, after any formatting has been removed by
     * delegate.normalizeValue. An empty value is an error only while the phone is required, and a
     * non-empty value shorter than 11 characters fails.
     */
    private String validatePhoneNumber(String phoneNumber) {
        phoneNumber = delegate.normalizeValue(phoneNumber);

        String errorMessage = null;
        if (isPhoneRequired && TextUtilsComppai.isEmpty(phoneNumber)) {
            errorMessage = ResourceHelper.getString(R.string.composite_phone_number_common_validation_empty);
        } else if (!TextUtilsComppai.isEmpty(phoneNumber) && phoneNumber.length() < 11) {
            errorMessage = ResourceHelper.getFormattedString(R.string.validate_phone_number_length, 11);
        }

        return errorMessage;
    }

    /**
     * Null or empty input gives an empty string. Otherwise the value is normalized, prefixed with
     * "1" when it does not start with one, cut to 11 characters, and formatted for the default
     * locale's country. For example, if normalization yields "5551234567", the prefix gives
     * "15551234567". A lone "1" is left unformatted, and a null result from formatNumber becomes
     * an empty string.
     */
    private String formatPhoneNumber(String phoneNumber) {
        String formattedPhone = "";

        if (TextUtilsComppai.isEmpty(phoneNumber)) {
            return formattedPhone;
        }

        formattedPhone = delegate.normalizeValue(phoneNumber);
        if (!formattedPhone.startsWith("1")) {
            formattedPhone = "1" + formattedPhone;
        }

        if (formattedPhone.length() > 11) {
            formattedPhone = formattedPhone.substring(0, 11);
        }

        if (!formattedPhone.equals("1")) {
            formattedPhone = PhoneNumberUtils.formatNumber(formattedPhone, Locale.getDefault().getCountry());
        }

        if (formattedPhone == null) {
            formattedPhone = "";
        }

        return formattedPhone;
    }

    /**
     * Removes leading whitespace and collapses each run of whitespace to a single space, so a
     * trailing space survives. For example, "  Ann   Lee " becomes "Ann Lee ". Null or empty input
     * becomes an empty string.
     */
    private String normalizeName(String text) {
        if (TextUtilsComppai.isEmpty(text)) {
            return "";
        }

        return text.replaceAll("^\\s+", "").replaceAll("\\s+", " ");
    }
}
