/*
 * Builds the single-select address list for a delivery setup step and reports the chosen address
 * for a conflict check. initialize stores the access type and access point id, copies the primary
 * and secondary address collections and calls rebuildItems. rebuildItems refills the list it
 * shares with the adapter and then refreshes it. Selections from the adapter flow through
 * onAddressSelected into selectedAddress and the nextEnabled flag. onNextClicked wraps that
 * address in an AddressConflictResolver and emits the response on the subject exposed by
 * getConflictResponses, while navigation to address creation and help pages goes out as EventBus
 * events.
 */
package com.amazon.cosmos.ui.oobe.viewModels;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.amazon.cosmos.R;
import com.amazon.cosmos.banners.AccessPointLanguageUtil;
import com.amazon.cosmos.data.model.AddressInfoWithMetadata;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.metrics.MetricsService;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.ui.common.views.listitems.FullAddressSelectListItem;
import com.amazon.cosmos.ui.common.views.listitems.H3ListItem;
import com.amazon.cosmos.ui.common.views.listitems.HelpSpacerListItem;
import com.amazon.cosmos.ui.common.views.listitems.HrListItem;
import com.amazon.cosmos.ui.common.views.listitems.LinkTextItem;
import com.amazon.cosmos.ui.common.views.listitems.SecondaryTitleListItem;
import com.amazon.cosmos.ui.common.views.listitems.SelectableListItem;
import com.amazon.cosmos.ui.common.views.listitems.TextListItem;
import com.amazon.cosmos.ui.common.views.listitems.TitleListItem;
import com.amazon.cosmos.ui.common.views.listitems.VariableSpacerItem;
import com.amazon.cosmos.ui.common.views.widgets.NoUnderlineClickableSpan;
import com.amazon.cosmos.ui.help.events.GotoHelpEvent;
import com.amazon.cosmos.ui.help.model.HelpKey;
import com.amazon.cosmos.ui.oobe.filters.AddressConflictResolver;
import com.amazon.cosmos.ui.oobe.views.adapters.SingleSelectListAdapter;
import com.amazon.cosmos.ui.settings.events.GotoCreateAddressEvent;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.UIUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;

public class OOBEBorealisSelectAddressViewModel {

    private final UIUtils uiUtils;
    private final EventBus eventBus;
    private final MetricsService metricsService;
    private final AccessPointLanguageUtil accessPointLanguageUtil;
    private final AccessPointUtils accessPointUtils;

    private String accessType;
    private String accessPointId;
    private AddressInfoWithMetadata selectedAddress;
    /**
     * Emits one conflict response per onNextClicked call; a PublishSubject keeps no value, so only
     * subscribers present at that moment receive it.
     */
    private final PublishSubject<AddressConflictResolver.AddressConflictResponse> addressConflictSubject = PublishSubject.create();

    /**
     * This same list instance is handed to the adapter below, so rebuildItems changes it in place
     * and must not replace it.
     */
    private List<BaseListItem> listItems = new ArrayList<>();

    public ObservableInt titleResId = new ObservableInt(R.string.oobe_borealis_select_address_title);
    public ObservableBoolean nextEnabled = new ObservableBoolean(true);

    /**
     * Built over listItems, so after refresh the adapter shows whatever rebuildItems left in that
     * list.
     */
    @SuppressWarnings("unchecked")
    public ObservableField<SingleSelectListAdapter<FullAddressSelectListItem>> adapter =
            new ObservableField<>(new SingleSelectListAdapter(listItems, FullAddressSelectListItem.class));

    private final List<AddressInfoWithMetadata> primaryAddresses = new ArrayList<>();
    private final List<AddressInfoWithMetadata> secondaryAddresses = new ArrayList<>();

    public OOBEBorealisSelectAddressViewModel(EventBus eventBus,
                                              MetricsService metricsService,
                                              UIUtils uiUtils,
                                              AccessPointLanguageUtil accessPointLanguageUtil,
                                              AccessPointUtils accessPointUtils) {
        this.uiUtils = uiUtils;
        this.eventBus = eventBus;
        this.metricsService = metricsService;
        this.accessPointLanguageUtil = accessPointLanguageUtil;
        this.accessPointUtils = accessPointUtils;

        // Every selection the adapter reports goes to onAddressSelected, which keeps
        // selectedAddress and nextEnabled in step.
        adapter.get().setSelectionListener(this::onAddressSelected);
    }

    /**
     * Fills the second title format with the device type name for accessType, and uses
     * uiUtils.linkify to make linkLabel clickable so that it opens the eligible cities help page.
     */
    private CharSequence buildEligibleCitiesText() {
        String linkLabel = ResourceHelper.getString(R.string.oobe_borealis_select_address_link_label);
        int titleResId = R.string.oobe_borealis_select_address_title_2;
        String titleMessage = ResourceHelper.getFormattedString(titleResId,
                accessPointLanguageUtil.getDeviceTypeName(accessType));

        return uiUtils.linkify(titleMessage, linkLabel, new NoUnderlineClickableSpan() {
            @Override
            public void onClick(View widget) {
                OOBEBorealisSelectAddressViewModel.this.onEligibleCitiesClick(widget);
            }
        });
    }

    /**
     * Maps accessType to the address type sent with create-address events and to the conflict
     * resolver, for example GARAGE_DOOR gives IN_GARAGE. Any other value, null included, gives
     * UNDEFINED_ACCESS_TYPE, because the literal is the receiver of equals.
     */
    @Deprecated
    private String getCreateAddressType() {
        if ("GARAGE_DOOR".equals(accessType)) {
            return "IN_GARAGE";
        } else if ("LOCK".equals(accessType)) {
            return "IN_HOME";
        } else if ("BOX".equals(accessType)) {
            return "IN_BOX";
        } else {
            return "UNDEFINED_ACCESS_TYPE";
        }
    }

    /**
     * Turns addresses into expanded select rows and collects them with blockingGet, which returns
     * at once because the source is an in-memory list. The validate flag is true on every row when
     * skipValidation is true or the list holds more than one address. It is false only for a
     * single address with skipValidation false.
     */
    private List<BaseListItem> buildListItems(List<AddressInfoWithMetadata> addressList, boolean skipValidation) {
        final boolean needOnlyOneAddress = skipValidation || addressList.size() > 1;

        // Default shipping addresses come first
        return Observable.fromIterable(addressList)
                .sorted((aAddressInfo, bAddressInfo) ->
                        Boolean.compare(bAddressInfo.getAddress().isDefaultShippingAddress(),
                                aAddressInfo.getAddress().isDefaultShippingAddress()))
                .map(addressInfo -> createAddressItem(needOnlyOneAddress, addressInfo))
                .cast(BaseListItem.class)
                .toList()
                .blockingGet();
    }

    /**
     * Header above the primary addresses. BOX has its own text, GARAGE_DOOR and LOCK share one
     * format filled with different phrases, and any other type falls back to a generic string.
     */
    private String getPrimaryTitle() {
        if ("BOX".equals(accessType)) {
            return ResourceHelper.getString(R.string.oobe_borealis_select_address_text_6);
        } else if ("GARAGE_DOOR".equals(accessType)) {
            return ResourceHelper.getFormattedString(R.string.oobe_borealis_select_address_text_4,
                    ResourceHelper.getString(R.string.oobe_borealis_enable_delivery_text_4));
        } else if ("LOCK".equals(accessType)) {
            return ResourceHelper.getFormattedString(R.string.oobe_borealis_select_address_text_4,
                    ResourceHelper.getString(R.string.oobe_borealis_enable_delivery_text_7));
        }

        return ResourceHelper.getString(R.string.oobe_borealis_select_address_text_5);
    }

    private String getSecondaryTitle() {
        if ("BOX".equals(accessType)) {
            return ResourceHelper.getString(R.string.oobe_borealis_select_address_text_7);
        }

        return ResourceHelper.getString(R.string.oobe_borealis_select_address_text_3);
    }

    /**
     * The checks run in order. GARAGE_DOOR wins even when accessPointId is set, and a non-null
     * accessPointId skips the BOX check, so a BOX type whose id matches no alias gets the default
     * title rather than text_8. When there are matches, the first access point's name fills the
     * formatted title.
     */
    private String getMainTitle() {
        if ("GARAGE_DOOR".equals(accessType)) {
            return ResourceHelper.getString(R.string.oobe_borealis_select_address_text_2);
        } else if (accessPointId != null) {
            List<AccessPoint> accessPointList = accessPointUtils.getPointsWithAlias(accessPointId);
            if (accessPointList.size() > 0) {
                return ResourceHelper.getFormattedString(R.string.oobe_borealis_select_address_text,
                        accessPointList.get(0).getAccessPointName());
            }
        } else if ("BOX".equals(accessType)) {
            return ResourceHelper.getString(R.string.oobe_borealis_select_address_text_8);
        }

        return ResourceHelper.getString(R.string.oobe_borealis_select_address_title);
    }

    /**
     * Rows start expanded, and the flag computed in buildListItems goes to setValidateAddress.
     */
    private static FullAddressSelectListItem createAddressItem(boolean needOnlyOneAddress, AddressInfoWithMetadata item) throws Exception {
        FullAddressSelectListItem result = new FullAddressSelectListItem(item);
        result.setExpanded(true);
        result.setValidateAddress(needOnlyOneAddress);
        return result;
    }

    /**
     * Rows that are not address rows are ignored, so selectedAddress keeps its previous value.
     */
    private void onAddressSelected(SelectableListItem selectableListItem) {
        if (selectableListItem instanceof FullAddressSelectListItem) {
            selectedAddress = ((FullAddressSelectListItem)selectableListItem).getAddressInfoWithMetadata();
            updateNextEnabled();
        }
    }

    /**
     * Returns Unit.INSTANCE to fit the callback that LinkTextItem takes. It posts false, where
     * rebuildItems posts true when there are no addresses at all.
     */
    private Unit onAddNewAddress() {
        eventBus.post(new GotoCreateAddressEvent(false, getCreateAddressType()));
        return Unit.INSTANCE;
    }

    /**
     * The list is built in this order: main title, primary header and rows, a divider with
     * secondary rows, the add-address link, then the help spacer. It ends with updateNextEnabled
     * and an adapter refresh. The first row of the first group shown is preselected, so a primary
     * address wins when both groups exist.
     */
    private void rebuildItems() {
        listItems.clear();

        listItems.add(new TitleListItem(getMainTitle()));

        if (primaryAddresses.isEmpty() && secondaryAddresses.isEmpty()) {
            // With no addresses at all, the user goes straight to address creation. The list keeps
            // only the title, and neither the adapter refresh nor the Next check runs.
            eventBus.post(new GotoCreateAddressEvent(true, getCreateAddressType()));
            return;
        } else {
            if (!primaryAddresses.isEmpty()) {
                SecondaryTitleListItem primaryTitle = new SecondaryTitleListItem.Builder().setText(getPrimaryTitle()).build();
                listItems.add(primaryTitle);

                // If any secondary address exists, the validate flag is forced on for the primary
                // rows. elements cannot be empty here because primaryAddresses is not.
                List<BaseListItem> elements = buildListItems(primaryAddresses, !secondaryAddresses.isEmpty());
                listItems.addAll(elements);
                adapter.get().selectItem((FullAddressSelectListItem)elements.get(0));
            } else {

                // only secondary addresses
                TextListItem customTitleItem;
                // Without primary addresses, BOX gets a plain header and other types get the
                // linked eligible cities text.
                if ("BOX".equals(accessType)) {
                    customTitleItem = new SecondaryTitleListItem.Builder().setText(getSecondaryTitle()).build();
                } else {
                    customTitleItem = new H3ListItem(buildEligibleCitiesText());
                }
                listItems.add(customTitleItem);
            }

            if (!secondaryAddresses.isEmpty()) {
                listItems.add(new HrListItem(R.dimen.hr_margin, R.dimen.hr_margin));
                listItems.add(new VariableSpacerItem(R.dimen.hr_margin));

                List<BaseListItem> elements = buildListItems(secondaryAddresses, !primaryAddresses.isEmpty());

                if (!primaryAddresses.isEmpty()) {
                    SecondaryTitleListItem secondaryTitle = new SecondaryTitleListItem.Builder().setText(getSecondaryTitle()).build();

                    // For BOX, the secondary rows are shown but disabled, while the first primary
                    // row stays selected.
                    if ("BOX".equals(accessType)) {
                        for (int i = 0; i < elements.size(); i++) {
                            ((FullAddressSelectListItem)elements.get(i)).setEnabled(false);
                        }
                    }
                    // The header goes into elements at index 0, so a single addAll places it ahead
                    // of the rows.
                    elements.add(0, secondaryTitle);
                    listItems.addAll(elements);
                } else {
                    listItems.addAll(elements);
                    // With only secondary addresses, BOX disables every row and selects none, so
                    // updateNextEnabled turns Next off. Other types preselect the first secondary
                    // row.
                    if ("BOX".equals(accessType)) {
                        for (int i = 0; i < elements.size(); i++) {
                            ((FullAddressSelectListItem)elements.get(i)).setEnabled(false);
                        }
                    } else {
                        adapter.get().selectItem((FullAddressSelectListItem)elements.get(0));
                    }
                }
            }
        }

        // Add Address link
        listItems.add(new LinkTextItem(ResourceHelper.getString(R.string.oobe_borealis_select_address_link), this::onAddNewAddress));

        listItems.add(new HelpSpacerListItem());

        updateNextEnabled();

        adapter.get().refresh();
    }

    /**
     * Copies the caller's collections into the final lists, so later changes to those collections
     * do not touch the list.
     */
    private void setAddresses(Collection<AddressInfoWithMetadata> primary, Collection<AddressInfoWithMetadata> secondary) {
        this.primaryAddresses.clear();
        this.primaryAddresses.addAll(primary);
        this.secondaryAddresses.clear();
        this.secondaryAddresses.addAll(secondary);
        rebuildItems();
    }

    public void initialize(String type,
                           Collection<AddressInfoWithMetadata> primaryAddresses,
                           Collection<AddressInfoWithMetadata> secondaryAddresses,
                           String selectedAccessAddressId) {
        // Both fields must be set before setAddresses, since rebuildItems reads them for titles,
        // BOX handling and the Next check.
        this.accessPointId = selectedAccessAddressId;
        this.accessType = type;
        setAddresses(primaryAddresses, secondaryAddresses);
    }

    /**
     * Records the pending click metric, then checks only the one selected address for conflicts as
     * a residence of the mapped type. The result reaches subscribers of getConflictResponses.
     */
    public void onNextClicked(@SuppressWarnings("unused") View view) {
        metricsService.setPendingClick("OobeNextButton");
        final List<AddressInfoWithMetadata> updatedAddresses = new ArrayList<>(1);
        updatedAddresses.add(selectedAddress);
        AddressConflictResolver resolver = AddressConflictResolver.createForResidence(updatedAddresses, getCreateAddressType());
        addressConflictSubject.onNext(resolver.computeResponse());
    }

    /**
     * Next is on when there is a primary address, or a secondary one for a non-BOX type, and the
     * selected address id differs from accessPointId. Example: a single primary address whose id
     * equals accessPointId gives false. The && short-circuits, so selectedAddress is read only
     * when the first part holds.
     */
    void updateNextEnabled() {
        this.nextEnabled.set((!primaryAddresses.isEmpty() ||
                (!"BOX".equals(accessType) && !secondaryAddresses.isEmpty())) &&
                !selectedAddress.getAddress().getAddressId().equals(accessPointId));
    }

    public void onEligibleCitiesClick(View view) {
        eventBus.post(new GotoHelpEvent(HelpKey.APP_ELIGIBLE_CITIES));
    }

    public void onHelpClick(@SuppressWarnings("unused") View view) {
        eventBus.post(new GotoHelpEvent(HelpKey.IN_HOME_ADDRESSES));
    }

    public Observable<AddressConflictResolver.AddressConflictResponse> getConflictResponses() {
        // hide() hands out the stream without letting callers cast it back to the subject and emit
        // on it.
        return addressConflictSubject.hide();
    }

    public AddressInfoWithMetadata getSelectedAddress() {
        return selectedAddress;
    }
}
