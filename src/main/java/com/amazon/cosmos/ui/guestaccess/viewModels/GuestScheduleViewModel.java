/*
 * Drives the screen where a guest's access schedule for one access point is chosen and saved. The
 * list shows radio rows for the always, recurring and temporary types the lock supports, with
 * editable rows under the selected type. refreshItems rebuilds the list from selectedItem and the
 * two schedule lists whenever state changes. initialize must run first: it reads the lock's
 * capabilities and loads stored schedules, or reattaches to a save still running. Saving copies
 * the edited rows into the schedule delegate as pending schedules, sends them through the
 * repository, and reports progress and outcome as Message values on a subject.
 */
package com.amazon.cosmos.ui.guestaccess.viewModels;

import androidx.recyclerview.widget.RecyclerView;

import com.amazon.accesscommontypes.PinCodeCapabilities;
import com.amazon.acis.UpdateSharedResourceResponse;
import com.amazon.cosmos.R;
import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.userprofile.UserProfileRepository;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.model.LockDevice;
import com.amazon.cosmos.ui.common.views.adapters.BaseListItemAdapter;
import com.amazon.cosmos.ui.common.views.adapters.OnItemSelectedListener;
import com.amazon.cosmos.ui.common.views.fragments.VerticalListViewFragment;
import com.amazon.cosmos.ui.common.views.listitems.AddScheduleListItem;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.ui.common.views.listitems.DateTimeSpanListItem;
import com.amazon.cosmos.ui.common.views.listitems.OnListItemClickListener;
import com.amazon.cosmos.ui.common.views.listitems.RadioButtonTextSelectListItem;
import com.amazon.cosmos.ui.common.views.listitems.RecurringScheduleListItem;
import com.amazon.cosmos.ui.guestaccess.data.EditScheduleDelegate;
import com.amazon.cosmos.ui.guestaccess.data.profiles.UserProfile;
import com.amazon.cosmos.ui.guestaccess.data.schedules.AlwaysSchedule;
import com.amazon.cosmos.ui.guestaccess.data.schedules.DayOfWeek;
import com.amazon.cosmos.ui.guestaccess.data.schedules.OrderedWeek;
import com.amazon.cosmos.ui.guestaccess.data.schedules.RecurringSchedule;
import com.amazon.cosmos.ui.guestaccess.data.schedules.Schedule;
import com.amazon.cosmos.ui.guestaccess.data.schedules.ScheduleType;
import com.amazon.cosmos.ui.guestaccess.data.schedules.TemporarySchedule;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.videoclips.ui.adapters.RadioButtonRecyclerAdapter;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GuestScheduleViewModel extends VerticalListViewFragment.ViewModel implements OnItemSelectedListener<BaseListItem> {
        private final List<RecurringSchedule> recurringSchedules;
        private final PublishSubject<Message> messageSubject = PublishSubject.create();
        private final List<TemporarySchedule> temporarySchedules;
        final RadioButtonTextSelectListItem temporaryItem;
        private BaseListItem selectedItem;
        final RadioButtonTextSelectListItem alwaysItem;
        final RadioButtonTextSelectListItem recurringItem;
        private static final String logTag = LogUtils.getTag(GuestScheduleViewModel.class);
        /**
         * Static so an in-flight save outlives this instance; a later instance's initialize finds
         * it and resubscribes. It is reset to null only when the save emits a response or an
         * error.
         */
        private static Observable<UpdateSharedResourceResponse> sharedResourceUpdate;
        private String accessPointId;
        private AlwaysSchedule alwaysSchedule;
        /**
         * Set by cancelEditing and cleared by saveChanges; while it is set, shouldSave ignores the
         * unassigned check.
         */
        private boolean discardChanges;
        private UserProfile pendingProfile;
        /**
         * True from observeUpdateResponse until the save answers, and shouldSave refuses another
         * save in the meantime. A failed validation in submitSchedule also resets it.
         */
        private boolean saving;
        private DisposableObserver<UpdateSharedResourceResponse> updateObserver;
        private final AccessPointUtils accessPointUtils;
        private final OrderedWeek orderedWeek;
        private final SchedulerProvider schedulerProvider;
        private final EditScheduleDelegate scheduleDelegate;
        private Set<String> supportedSchedules;
        private final UserProfileRepository userProfileRepository;
        /**
         * Replaceable hook that tells the adapter the list changed; refreshItems catches and
         * prints anything it throws.
         */
        Consumer<BaseListItemAdapter> adapterNotifier = RecyclerView.Adapter::notifyDataSetChanged;
        /**
         * These limits apply when the lock reports none: one temporary schedule and seven
         * recurring schedules.
         */
        private int maxTemporarySchedules = 1;
        private int maxRecurringSchedules = 7;
        /**
         * Removes the schedule at the row's position. Positions are list indices assigned when the
         * rows are built, and the full rebuild renumbers the remaining rows.
         */
        private RecurringScheduleListItem.OnClearItemListener clearListener = new RecurringScheduleListItem.OnClearItemListener() {
                @Override
                public void onClear(int position) {
                        GuestScheduleViewModel.this.recurringSchedules.remove(position);
                        GuestScheduleViewModel.this.refreshItems();
                }
        };
        private OnListItemClickListener addTemporaryListener = item -> onAddTemporaryClicked(item);
        private OnListItemClickListener addRecurringListener = item -> onAddRecurringClicked(item);

        /**
         * SAVING is sent only when schedules are removable, followed by SAVE_COMPLETE or GO_BACK
         * on success and SAVE_FAILED on error. INVALID_SCHEDULE_ERROR is sent when validation
         * fails before anything is sent, and GO_BACK also follows cancelEditing.
         */
        public enum Message {
                SAVING,
                SAVE_COMPLETE,
                SAVE_FAILED,
                INVALID_SCHEDULE_ERROR,
                GO_BACK
        }


    GuestScheduleViewModel(UserProfileRepository userProfileRepository, OrderedWeek orderedWeek, SchedulerProvider schedulerProvider, AccessPointUtils accessPointUtils) {
        // Starts busy and registers as the selection listener; getAdapter creates the radio
        // adapter over the shared items list on first use.
        setBusy(true);
        getAdapter().setItemSelectedListener(this);

        this.userProfileRepository = userProfileRepository;
        this.scheduleDelegate = userProfileRepository.getScheduleDelegate();
        this.orderedWeek = orderedWeek;
        this.schedulerProvider = schedulerProvider;
        this.accessPointUtils = accessPointUtils;

        this.alwaysSchedule = new AlwaysSchedule();

        this.temporarySchedules = new ArrayList();
        this.recurringSchedules = new ArrayList();
        this.supportedSchedules = new HashSet<>();

        this.alwaysItem = new RadioButtonTextSelectListItem(ResourceHelper.getString(ScheduleType.ALWAYS.stringRes), true);

        this.recurringItem = new RadioButtonTextSelectListItem(ResourceHelper.getString(R.string.guest_schedule_recurring_item), true);
        this.temporaryItem = new RadioButtonTextSelectListItem(ResourceHelper.getString(R.string.guest_schedule_temporary_item), true);
    }

    private void addDefaultRecurringSchedule() {
        // The default recurring entry covers today only, from now until 3,600,000 ms (one hour)
        // later.
        RecurringSchedule schedule = new RecurringSchedule(this.orderedWeek, Collections.singletonList(DayOfWeek.today()), new Date(), new Date(System.currentTimeMillis() + 3600000));
        this.recurringSchedules.add(schedule);
    }

    private void addRecurringItems() {
        int size = this.recurringSchedules.size();
        for (int i = 0; i < size; i++) {
            // A schedule with no days is shown with today selected, so every row has at least one
            // day.
            DayOfWeek[] selectedDays = this.recurringSchedules.get(i).getDaysOfWeek().length > 0 ? this.recurringSchedules.get(i).getDaysOfWeek() : new DayOfWeek[]{DayOfWeek.today()};
            // Rows are clearable only when more than one schedule exists, so the last one can't be
            // removed.
            this.items.add(new RecurringScheduleListItem.Builder().setSchedule(this.recurringSchedules.get(i)).setPosition(i).setClearable(size > 1).setClearListener(this.clearListener).setDefaultDays(this.orderedWeek.getDays()).setSelectedDays(selectedDays).build());
        }
        // The add row appears below the schedules until the limit is reached; with the default
        // limit of 7, six schedules show it and seven hide it.
        if (size < this.maxRecurringSchedules) {
            this.items.add(new AddScheduleListItem.Builder().setListener(this.addRecurringListener).build());
        }
    }

    private void addDefaultTemporarySchedule() {
        this.temporarySchedules.add(new TemporarySchedule());
    }

    private void addTemporaryItems() {
        int size = this.temporarySchedules.size();
        for (int i = 0; i < size; i++) {
            TemporarySchedule temporarySchedule = this.temporarySchedules.get(i);
            this.items.add(new DateTimeSpanListItem.Builder().setStartDate(temporarySchedule.getStartDate()).setEndDate(temporarySchedule.getEndDate()).build());
        }
        // With the default limit of 1, the add row appears only when no temporary schedule exists.
        if (size < this.maxTemporarySchedules) {
            this.items.add(new AddScheduleListItem.Builder().setListener(this.addTemporaryListener).build());
        }
    }

    /**
     * Rebuilds the whole list in a fixed order: always, recurring, temporary. Each type appears
     * only if the lock supports it, and detail rows follow only the selected type. With an empty
     * supported set the list is empty.
     */
    private void refreshItems() {
        this.items.clear();
        if (this.supportedSchedules.contains(ScheduleType.ALWAYS.serializedValue)) {
            this.items.add(this.alwaysItem);
            this.alwaysItem.setSelected(this.selectedItem == this.alwaysItem);
        }
        if (this.supportedSchedules.contains(ScheduleType.RECURRING.serializedValue)) {
            this.items.add(this.recurringItem);
            this.recurringItem.setSelected(this.selectedItem == this.recurringItem);
            if (this.selectedItem != null && this.selectedItem == this.recurringItem) {
                addRecurringItems();
            }
        }
        if (this.supportedSchedules.contains(ScheduleType.TEMPORARY.serializedValue)) {
            this.items.add(this.temporaryItem);
            this.temporaryItem.setSelected(this.selectedItem == this.temporaryItem);
            if (this.selectedItem != null && this.selectedItem == this.temporaryItem) {
                addTemporaryItems();
            }
        }
        try {
            this.adapterNotifier.accept(this.adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onAddRecurringClicked(BaseListItem item) {
        addDefaultRecurringSchedule();
        refreshItems();
    }

    private void onAddTemporaryClicked(BaseListItem item) {
        addDefaultTemporarySchedule();
        refreshItems();
    }

    /**
     * When the delegate's check fails, saving is reset and nothing is sent. Otherwise the request
     * runs on the provider's schedulers, and cache() shares one result with every subscriber,
     * including a later instance that reattaches.
     */
    private void submitSchedule() {
        if (!this.scheduleDelegate.isScheduleValid(this.accessPointId)) {
            this.saving = false;
            this.messageSubject.onNext(Message.INVALID_SCHEDULE_ERROR);
            return;
        }
        sharedResourceUpdate = this.userProfileRepository.saveSchedule(this.accessPointId).compose(this.schedulerProvider.observableSchedulers()).cache();
        observeUpdateResponse();
    }

    /**
     * Null or empty input selects Always and leaves both lists untouched. Otherwise both lists are
     * rebuilt: recurring schedules accumulate until an Always or Temporary entry stops the scan.
     * For example, [recurring A, temporary B, recurring C] keeps A and B and selects Temporary.
     */
    private void applySchedules(List<Schedule> schedules) {
        if (schedules != null && schedules.size() != 0) {
            this.recurringSchedules.clear();
            this.temporarySchedules.clear();
            for (Schedule schedule : schedules) {
                if (schedule instanceof AlwaysSchedule) {
                    this.selectedItem = this.alwaysItem;
                    break;
                } else if (schedule instanceof RecurringSchedule) {
                    this.selectedItem = this.recurringItem;
                    this.recurringSchedules.add((RecurringSchedule) schedule);
                } else if (schedule instanceof TemporarySchedule) {
                    this.temporarySchedules.add((TemporarySchedule) schedule);
                    this.selectedItem = this.temporaryItem;
                    break;
                }
            }
            // Each list gets a default entry when empty, so switching to that type shows an
            // editable row.
            if (this.recurringSchedules.size() == 0) {
                addDefaultRecurringSchedule();
            }
            if (this.temporarySchedules.size() == 0) {
                addDefaultTemporarySchedule();
            }
            return;
        }
        this.selectedItem = this.alwaysItem;
    }

    private void reloadSchedules(boolean pendingSchedule) {
        // Pending schedules come from getSchedules, stored ones from getStoredSchedules.
        applySchedules(pendingSchedule ? this.scheduleDelegate.getSchedules(this.accessPointId) : this.scheduleDelegate.getStoredSchedules(this.accessPointId));
        refreshItems();
    }

    private void observeUpdateResponse() {
        if (this.scheduleDelegate.canRemoveSchedules(this.accessPointId)) {
            this.messageSubject.onNext(Message.SAVING);
        }
        this.saving = true;
        this.updateObserver = sharedResourceUpdate.subscribeWith(new DisposableObserver<UpdateSharedResourceResponse>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onNext(UpdateSharedResourceResponse updateSharedResourceResponse) {
                LogUtils.debug("Received updateSharedResourceResponse");
                // Clearing the static field ends reattachment, so a later initialize loads stored
                // schedules instead.
                GuestScheduleViewModel.sharedResourceUpdate = null;
                GuestScheduleViewModel.this.saving = false;
                if (GuestScheduleViewModel.this.scheduleDelegate.canRemoveSchedules(GuestScheduleViewModel.this.accessPointId)) {
                    GuestScheduleViewModel.this.messageSubject.onNext(Message.SAVE_COMPLETE);
                } else {
                    GuestScheduleViewModel.this.messageSubject.onNext(Message.GO_BACK);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                GuestScheduleViewModel.sharedResourceUpdate = null;
                GuestScheduleViewModel.this.saving = false;
                LogUtils.error(GuestScheduleViewModel.logTag, "Unable to save schedule", throwable);
                GuestScheduleViewModel.this.messageSubject.onNext(Message.SAVE_FAILED);
            }
        });
    }

    /**
     * Pending schedules are taken from the rows currently in items, not from the schedule lists,
     * so only the selected type contributes and addIfAbsent drops duplicates. A null selection is
     * logged and then falls to the last branch, which stores the Always schedule.
     */
    private void saveSelectedSchedule() {
        if (this.selectedItem == null) {
            LogUtils.warn(logTag, "Selected item is null");
        }
        if (this.selectedItem == this.temporaryItem) {
            ArrayList pendingSchedules = new ArrayList();
            for (BaseListItem baseListItem : this.items) {
                if (baseListItem instanceof DateTimeSpanListItem) {
                    DateTimeSpanListItem dateTimeSpanListItem = (DateTimeSpanListItem) baseListItem;
                    addIfAbsent(new TemporarySchedule(dateTimeSpanListItem.getStartDate(), dateTimeSpanListItem.getEndDate()), pendingSchedules);
                }
            }
            this.scheduleDelegate.setPendingSchedules(this.accessPointId, pendingSchedules);
        } else if (this.selectedItem == this.recurringItem) {
            ArrayList pendingSchedules = new ArrayList();
            for (BaseListItem baseListItem : this.items) {
                if (baseListItem instanceof RecurringScheduleListItem) {
                    RecurringScheduleListItem recurringScheduleListItem = (RecurringScheduleListItem) baseListItem;
                    addIfAbsent(new RecurringSchedule(this.orderedWeek, Arrays.asList(recurringScheduleListItem.getSelectedDays()), recurringScheduleListItem.getStartDate(), recurringScheduleListItem.getEndDate()), pendingSchedules);
                }
            }
            this.scheduleDelegate.setPendingSchedules(this.accessPointId, pendingSchedules);
        } else {
            this.scheduleDelegate.setPendingSchedules(this.accessPointId, Collections.singletonList(this.alwaysSchedule));
        }
    }

    /**
     * Linear scan using equals; it keeps the first of any equal schedules and preserves the list's
     * order.
     */
    public <T> void addIfAbsent(T schedule, List<T> scheduleList) {
        for (T t : scheduleList) {
            if (schedule.equals(t)) {
                return;
            }
        }
        scheduleList.add(schedule);
    }

    @Override
    protected RadioButtonRecyclerAdapter getAdapter() {
        if (this.adapter == null) {
            this.adapter = new RadioButtonRecyclerAdapter(this.items);
        }
        return (RadioButtonRecyclerAdapter) this.adapter;
    }

    /**
     * Writes the pending schedules first, because the delegate's checks read them. Returns false
     * while a save is running; otherwise it returns true when isScheduleChanged holds, or when
     * isUnassigned holds and edits weren't discarded.
     */
    public boolean shouldSave() {
        saveSelectedSchedule();
        return !this.saving && (hasRecurringSchedule() || (hasTemporarySchedule() && !this.discardChanges));
    }

    public void initialize(String accessPointId) {
        this.accessPointId = accessPointId;
        this.pendingProfile = this.userProfileRepository.getCurrentProfile();

        // Throws if there is no profile being edited.
        if (this.pendingProfile == null) {
            throw new IllegalStateException("Pending profile not found!");
        }

        LockDevice lockDevice = this.accessPointUtils.getLockDevice(accessPointId);
        if (lockDevice != null) {
            PinCodeCapabilities pinCodeCapabilities = lockDevice.getPinCodeCapabilities();
            // A lock without capabilities uses the LockDevice defaults, and null fields inside
            // them keep the built-in limits. With no lock device at all, nothing is supported and
            // the list stays empty.
            if (pinCodeCapabilities == null) {
                pinCodeCapabilities = LockDevice.DEFAULT_PIN_CODE_CAPABILITIES;
            }

            if (pinCodeCapabilities.getNoOfRecurringSchedulesPerPincode() != null) {
                this.maxRecurringSchedules = pinCodeCapabilities.getNoOfRecurringSchedulesPerPincode();
            }

            if (pinCodeCapabilities.getNoOfTemporarySchedulesPerPincode() != null) {
                this.maxTemporarySchedules = pinCodeCapabilities.getNoOfTemporarySchedulesPerPincode();
            }

            if (pinCodeCapabilities.getSupportedSchedules() != null) {
                // addAll accumulates, so calling initialize again keeps types added by the earlier
                // call.
                this.supportedSchedules.addAll(pinCodeCapabilities.getSupportedSchedules());
            }

        }

        // A save from an earlier instance is still running: reload pending schedules if the
        // delegate reports a change, otherwise stored ones, then resubscribe, which sets saving
        // again.
        if (sharedResourceUpdate != null) {
            reloadSchedules(hasRecurringSchedule());
            observeUpdateResponse();
            return;
        }

        this.saving = false;

        reloadSchedules(false);
    }

    @Override
    public void onItemSelected(BaseListItem baseListItem) {
        // Reselecting the current type, or tapping a row that is not one of the three radio items,
        // does nothing.
        if (this.selectedItem != null && baseListItem == this.selectedItem) {
            return;
        }
        if (baseListItem == this.alwaysItem || baseListItem == this.recurringItem || baseListItem == this.temporaryItem) {
            this.selectedItem = baseListItem;
            refreshItems();
        }
    }

    /**
     * Returns true when a save was submitted, even if validation then rejected it; otherwise it
     * returns true only while an earlier save is still running.
     */
    public boolean trySaveSchedule() {
        if (shouldSave()) {
            submitSchedule();
            return true;
        }
        return this.saving;
    }

    /**
     * Removes the edited schedule from the repository, reloads stored schedules and asks the
     * screen to go back. The discard flag stops a later shouldSave from saving just because the
     * profile is unassigned.
     */
    public void cancelEditing() {
        this.discardChanges = true;
        this.userProfileRepository.removeSchedule(this.accessPointId);
        reloadSchedules(false);
        this.messageSubject.onNext(Message.GO_BACK);
    }

    public void saveChanges() {
        this.discardChanges = false;
        trySaveSchedule();
    }

    /**
     * Only detaches this observer: the static cached request stays set and saving stays true, so a
     * later initialize can resubscribe.
     */
    public void cancelPendingUpdate() {
        if (this.updateObserver == null || this.updateObserver.isDisposed()) {
            return;
        }
        this.updateObserver.dispose();
    }

    private boolean hasTemporarySchedule() {
        return this.scheduleDelegate.isUnassigned(this.accessPointId);
    }

    private boolean hasRecurringSchedule() {
        return this.scheduleDelegate.isScheduleChanged(this.accessPointId);
    }

    /**
     * hide() keeps callers from casting back to the subject and pushing messages of their own.
     */
    public Observable<Message> observeMessages() {
        return this.messageSubject.hide();
    }

    /**
     * When schedules can be removed, the repository deletes them; otherwise the pending list is
     * set to null.
     */
    public void clearSchedule() {
        if (this.scheduleDelegate.canRemoveSchedules(this.accessPointId)) {
            this.userProfileRepository.removeSchedule(this.accessPointId);
        } else {
            this.scheduleDelegate.setPendingSchedules(this.accessPointId, null);
        }
    }
}
