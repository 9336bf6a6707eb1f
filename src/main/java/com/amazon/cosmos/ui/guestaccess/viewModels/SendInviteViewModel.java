/*
 * Builds the invite screen's list from a SendInviteModel and sends the invite. setModel picks
 * either a composition title for legacy guests or a list of per-lock codes. Keypad entries get a
 * link that posts EditKeypadCodeEvent, and a KeypadCodeChangedEvent arriving on the bus writes the
 * new code into the model and rebuilds the list. The secondary click loads addresses, then sends a
 * text invite through SharingHelper and emits GO_BACK. The view model registers itself on the
 * EventBus at construction and unregisters on the fragment's DESTROY event.
 */
package com.amazon.cosmos.ui.guestaccess.viewModels;

import android.text.SpannableString;
import android.view.View;

import com.amazon.cosmos.R;
import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.AddressRepository;
import com.amazon.cosmos.ui.common.views.fragments.VerticalListViewFragment;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.ui.common.views.listitems.TitleListItem;
import com.amazon.cosmos.ui.common.views.widgets.NoUnderlineClickableSpan;
import com.amazon.cosmos.ui.guestaccess.data.AccessCodeInfo;
import com.amazon.cosmos.ui.guestaccess.data.SendInviteModel;
import com.amazon.cosmos.ui.guestaccess.data.profiles.RoleId;
import com.amazon.cosmos.ui.guestaccess.events.EditKeypadCodeEvent;
import com.amazon.cosmos.ui.guestaccess.events.KeypadCodeChangedEvent;
import com.amazon.cosmos.ui.guestaccess.sharing.SharingHelper;
import com.amazon.cosmos.ui.settings.viewModels.SettingsItemTextViewModel;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.UIUtils;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * {@link SendInviteViewModel} is a {@link VerticalListViewFragment.ViewModel} subclass meant for coordinating sending
 * an invite from the model provided.
 */
public class SendInviteViewModel extends VerticalListViewFragment.ViewModel {
    private static final String TAG = LogUtils.getTag(SendInviteViewModel.class);

    /** Message enum. */
    public enum Message {
        GO_BACK
    }

    private final AddressRepository addressRepository;
    private final SharingHelper sharingHelper;
    private final SchedulerProvider schedulerProvider;
    /**
     * A PublishSubject, so GO_BACK reaches only the subscribers present at the time it is emitted.
     */
    private final PublishSubject<Message> messageSubject = PublishSubject.create();
    private final LifecycleProvider<FragmentEvent> lifecycleProvider;
    private final UIUtils uiUtils;
    private final EventBus eventBus;
    /**
     * Null until setModel runs. onSecondaryClick checks for that, while onKeypadCodeChangedEvent
     * expects setModel to have run already.
     */
    private SendInviteModel model;

    public SendInviteViewModel(final AddressRepository addressRepository, final SharingHelper sharingHelper,
                                  final SchedulerProvider schedulerProvider,
                                  final LifecycleProvider<FragmentEvent> lifecycleProvider,
                                  final UIUtils uiUtils,
                                  final EventBus eventBus) {
        this.addressRepository = addressRepository;
        this.sharingHelper = sharingHelper;
        this.schedulerProvider = schedulerProvider;
        this.lifecycleProvider = lifecycleProvider;
        this.uiUtils = uiUtils;
        this.eventBus = eventBus;
        // Registered when constructed, so onKeypadCodeChangedEvent receives events posted on the
        // bus. Unregistered when the fragment is destroyed.
        this.eventBus.register(this);
        // firstElement ends the lifecycle subscription after the first DESTROY, so unregister runs
        // at most once.
        this.lifecycleProvider.lifecycle()
                .filter(event -> event == FragmentEvent.DESTROY)
                .firstElement()
                .subscribe(event -> this.eventBus.unregister(this));
    }

    /** Add the composition title. */
    private void addCompositionTitle(final SendInviteModel model) {
        setHeaderVisible(true);
        setPrimaryTextResId(R.string.send_invite_text);
        setFooterVisible(true);
        setSecondaryTextResId(R.string.send_invite_text_5);

        // The default text_3 is used for MULTIPLE_MIXED_TYPES and for unrecognised compositions,
        // which also log a warning. Padless-only locks use text_4 and keypad-only locks use
        // text_2.
        int resId = R.string.send_invite_text_3;
        switch (model.getLockComposition()) {
            case SINGLE_PADLESS_ONLY:
            case MULTIPLE_PADLESS_ONLY:
                resId = R.string.send_invite_text_4;
                break;
            case SINGLE_KEYPAD_ONLY:
            case MULTIPLE_KEYPADS_ONLY:
                resId = R.string.send_invite_text_2;
                break;
            case MULTIPLE_MIXED_TYPES:
                break;
            default:
                LogUtils.warn(TAG, "Unrecognized lock composition: " + model.getLockComposition());
                break;
        }

        // The chosen string is formatted with the model's name.
        items.add(new TitleListItem(ResourceHelper.getFormattedString(resId, model.getName())));
    }

    /** Add the codes list. */
    private void addCodeList(final SendInviteModel model) {
        // Unlike the composition title, the code list shows a header but hides the footer.
        setHeaderVisible(true);
        setFooterVisible(false);
        setPrimaryTextResId(R.string.send_invite_text_6);

        // This headline item is built disabled and invisible.
        items.add(new SettingsItemTextViewModel.Builder()
                .setText(ResourceHelper.getString(R.string.send_invite_text_7))
                .setEnabled(false)
                .setVisible(false)
                .setViewType(SettingsItemTextViewModel.ViewType.HEADLINE)
                .build());

        items.add(new TitleListItem(ResourceHelper.getFormattedString(R.string.send_invite_title_2, model.getName())));

        // Keypad codes come first and carry an edit link; padless codes follow without one.
        for (final AccessCodeInfo info : model.getKeypadAccessCodes()) {
            items.add(buildCodeItem(info, true));
        }

        for (final AccessCodeInfo info : model.getPadlessAccessCodes()) {
            items.add(buildCodeItem(info, false));
        }
    }

    /**
     * Build the item.
     *
     * @param info The code information.
     * @param showLink True if the link should be shown.
     * @return The built list item.
     */
    private BaseListItem buildCodeItem(final AccessCodeInfo info, final boolean showLink) {
        final SendInviteSummaryListItem.Builder builder = new SendInviteSummaryListItem.Builder();
        // The profile id fills the access point name slot, and the note fills the address slot
        // only when it is non-null.
        builder.setAccessPointName(info.getProfileId());

        if (info.getNote() != null) {
            builder.setAddress(info.getNote());
        }

        // Only keypad entries that have a code get code text. Tapping the linked text posts
        // EditKeypadCodeEvent with the entry's access point id.
        if (showLink && info.getAccessCode() != null) {
            final String suffix = ResourceHelper.getFormattedString(R.string.send_invite_suffix, info.getAccessCode());
            CharSequence itemText = uiUtils.linkify(suffix, ResourceHelper.getString(R.string.send_invite_item_text), new NoUnderlineClickableSpan() {
                @Override
                public void onClick(View widget) {
                    eventBus.post(new EditKeypadCodeEvent(info.getAccessPointId()));
                }
            });

            builder.setAccessCode(new SpannableString(itemText));
        }

        return builder.build();
    }

    /** Finish loading and go back. */
    private void finishLoading() throws Exception {
        // Ends the loading state and asks the screen to go back.
        setLoading(false);
        messageSubject.onNext(Message.GO_BACK);
    }

    /** Set the invite model. */
    public void setModel(final SendInviteModel model) {
        this.model = model;

        items.clear();
        // Accounts matching LEGACY_GUEST get the composition title; every other account gets the
        // per-lock code list.
        if (RoleId.LEGACY_GUEST.equalsRoleId(model.getAccountId())) {
            addCompositionTitle(model);
        } else {
            addCodeList(model);
        }
    }

    /** Send the invite once the address information is loaded. */
    @Override
    public void onSecondaryClick(View view) {
        super.onSecondaryClick(view);

        // Without a model the click is ignored and loading never starts.
        if (model == null) {
            LogUtils.warn(TAG, "SendInviteModel can't be null");
            return;
        }

        setLoading(true);

        // bindUntilEvent ends the load when the fragment stops. doOnTerminate runs on completion
        // or error, so GO_BACK follows either outcome, but it does not run if the load is disposed
        // at STOP.
        addressRepository.getAddresses("marketplaceId", false)
                .compose(schedulerProvider.observableSchedulers())
                .compose(lifecycleProvider.bindUntilEvent(FragmentEvent.STOP))
                .doOnTerminate(() -> SendInviteViewModel.this.finishLoading())
                .subscribe(this::onMarketplaceLoaded, SendInviteViewModel::onLoadError);

    }

    /**
     * Called if the subject code changes from the UI.
     *
     * @param event The subject code changed event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKeypadCodeChangedEvent(final KeypadCodeChangedEvent event) {
        // Padless and keypad entries are merged, every entry whose access point id matches the
        // event gets the new code, and setModel then rebuilds the items from the updated model.
        final List<AccessCodeInfo> list = new ArrayList<>();
        list.addAll(model.getPadlessAccessCodes());
        list.addAll(model.getKeypadAccessCodes());

        for (final AccessCodeInfo info : list) {
            if (event.accessPointId.equals(info.getAccessPointId())) {
                info.setAccessCode(event.accessCode);
            }
        }

        setModel(model);
    }

    /** Called when the marketplace is loaded. */
    private void onMarketplaceLoaded(final Map map) throws Exception {
        // The loaded map is not read; each emission sends the text invite for the current model.
        sharingHelper.sendTextInvite(model);
    }

    /** Called on error loading the marketplace data. */
    private static void onLoadError(final Throwable throwable) throws Exception {
        // The error is only logged; loading ends through doOnTerminate.
        LogUtils.error(TAG, "Failed to populate address information", throwable);
    }

    /** Handle the tertiary click. */
    @Override
    public void onTertiaryClick(View view) {
        // Emits GO_BACK straight away, without calling the superclass handler.
        messageSubject.onNext(Message.GO_BACK);
    }

    /** Get the messages subject. */
    public Observable<Message> getMessages() {
        // Read-only view of the GO_BACK messages, for the screen to subscribe to.
        return messageSubject.hide();
    }
}
