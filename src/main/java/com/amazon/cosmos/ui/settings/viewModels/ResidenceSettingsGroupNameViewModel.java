/*
 * Group-name screen built on OOBEKitNameListViewModel. initialize() picks a mode: for a single
 * lock or garage door, or for a box, it shows the parent's name suggestions and leaves selection
 * and validation to the parent. Any other device gets inline editing: the current name is shown as
 * the only, selected row, tapping it swaps in a text input, and typing updates groupName. In
 * inline mode groupName is the selected name, it is valid when non-blank and not too long, and
 * matchesSelectedName() is false.
 */
package com.amazon.cosmos.ui.settings.viewModels;

import android.annotation.SuppressLint;

import com.amazon.cosmos.R;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.ui.common.views.listitems.HrListItem;
import com.amazon.cosmos.ui.common.views.listitems.RadioButtonListItem;
import com.amazon.cosmos.ui.common.views.listitems.RadioButtonTextInputListItem;
import com.amazon.cosmos.ui.common.views.listitems.RadioButtonTextSelectListItem;
import com.amazon.cosmos.ui.oobe.viewModels.OOBEKitNameListViewModel;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.TextUtilsComppai;
import com.amazon.cosmos.videoclips.ui.adapters.RadioButtonRecyclerAdapter;

import java.util.ArrayList;

public class ResidenceSettingsGroupNameViewModel extends OOBEKitNameListViewModel {

    private static final String logTag = LogUtils.getTag(ResidenceSettingsGroupNameViewModel.class);

    /**
     * Used only in inline editing mode, where it holds the name as typed.
     */
    private String groupName;
    /**
     * Set by initialize(); false before that, so the methods behave as in inline mode until then.
     */
    private boolean isKnownDeviceType;

    @Override
    protected int getTitleResId() {
        return R.string.name_your_lock_and_garage_title;
    }

    @Override
    public int getNameInputType() {
        return 8;
    }

    public ResidenceSettingsGroupNameViewModel(final AccessPointUtils accessPointUtils) {
        super(accessPointUtils);
    }

    private boolean isInlineNameEditing() {
        return !isKnownDeviceType && !isBoxDevice();
    }

    @Override
    public String getSelectedName() {
        if (isInlineNameEditing()) {
            return groupName;
        }

        return super.getSelectedName();
    }

    @Override
    public boolean hasValidSelectedName() {
        if (isInlineNameEditing()) {
            // E.g. "   " is blank and therefore invalid.
            return !TextUtilsComppai.isBlank(groupName) && !isNameTooLong(groupName);
        }

        return super.hasValidSelectedName();
    }

    @Override
    public boolean matchesSelectedName() {
        if (isInlineNameEditing()) {
            return false;
        }

        return super.matchesSelectedName();
    }

    /**
     * Shows the current group name as the only, selected option.
     */
    private void showCustomNameOption(final String groupName) {
        this.groupName = groupName;
        // Disposes the message subscriptions of earlier input items.
        disposables.clear();

        // Replaces the inherited items and adapter fields, so the adapter must be read after
        // initialize() to see this list.
        items = new ArrayList<>();
        adapter = new RadioButtonRecyclerAdapter(items);
        adapter.setItemSelectedListener(this);
        // The divider comes first and the name row last; onItemSelected() and onInputMessage()
        // swap the last element, so the name row must stay at the end.
        items.add(new HrListItem(R.dimen.hr_margin, R.dimen.hr_margin));

        final RadioButtonListItem nameInputItem = new RadioButtonTextSelectListItem(this.groupName, true);
        nameInputItem.setSelected(true);
        items.add(nameInputItem);

        try {
            notifier.accept(adapter);
        } catch (final Exception e) {
            LogUtils.logError(logTag, "Error encountered while updating adapter", e);
        }
    }

    /**
     * Creates a selected text input item for editing the group name.
     */
    @SuppressLint("CheckResult")
    private RadioButtonTextInputListItem createNameInputItem(final String currentName) {
        final RadioButtonTextInputListItem item =
                new RadioButtonTextInputListItem(currentName, ResourceHelper.getString(R.string.custom_group_name_hint));
        item.setSelected(true);

        // The onSubscribe callback adds the subscription to disposables, so the next
        // showCustomNameOption() disposes it.
        item.getMessages()
                .subscribe(message -> onInputMessage(item, message),
                        ResidenceSettingsGroupNameViewModel::ignoreError,
                        ResidenceSettingsGroupNameViewModel::onInputComplete,
                        disposables::add);

        return item;
    }

    private static void ignoreError(final Throwable throwable) throws Exception {
    }

    private static void onInputComplete() throws Exception {
    }

    private void onInputMessage(final RadioButtonTextInputListItem item,
                                final RadioButtonTextInputListItem.Message message) throws Exception {
        // Type 1 swaps the input back for a read-only selected row showing the latest groupName.
        // Type 2 is a text change: it updates groupName and sets or clears the length message.
        switch (message.getType()) {
            case 1:
                final RadioButtonListItem nameInputItem = new RadioButtonTextSelectListItem(groupName, true);
                nameInputItem.setSelected(true);
                // Removes by object, the first equal element, which is the last row only while the
                // name row is the one at the end.
                items.remove(items.get(items.size() - 1));
                items.add(nameInputItem);
                // Removing then adding keeps the count, so the last position still points at the
                // swapped row.
                adapter.notifyItemChanged(adapter.getItemCount() - 1);
                break;
            case 2:
                final CharSequence text = ((RadioButtonTextInputListItem.TextChangedMessage) message).text;

                if (message.getType() == 2) {
                    // A null text is stored as "", which hasValidSelectedName() treats as invalid.
                    groupName = text == null ? "" : text.toString();
                }

                if (isNameTooLong(groupName)) {
                    // The length message is written into the input item itself and cleared again
                    // once the name fits.
                    item.setText(ResourceHelper.getFormattedString(R.string.max_length, 20));
                } else {
                    item.setText("");
                }
                break;
        }
    }

    @Override
    public void onItemSelected(final BaseListItem item) {
        // In suggestion mode the parent handles every selection.
        if (isKnownDeviceType || isBoxDevice()) {
            super.onItemSelected(item);
            return;
        }

        // Replace the last item with an editable name input
        if (item.getViewType() == 7) {
            // Swaps the read-only name row for an input filled with groupName; other view types
            // are ignored.
            items.remove(items.get(items.size() - 1));
            items.add(createNameInputItem(groupName));
            adapter.notifyItemChanged(adapter.getItemCount() - 1);
        }
    }

    /**
     * Shows name suggestions for a single lock or garage door and for boxes;
     * otherwise shows the current name as a custom name option.
     */
    public void initialize(final String deviceId,
                           final String nameOne,
                           final String nameTwo,
                           final boolean isBox) {
        // Decides the mode once; a single lock or garage door takes priority over the isBox flag.
        isKnownDeviceType = accessPointUtils3.hasSingleLockOrGarageById(deviceId);
        final String currentName = accessPointUtils3.getAccessPointName(deviceId);

        if (isKnownDeviceType) {
            final boolean isGarage = accessPointUtils3.hasSingleGarageDoorById(deviceId);
            // The type string passed on is "GARAGE_DOOR" for a single garage door and "LOCK"
            // otherwise.
            showNameSuggestions(currentName, nameOne, nameTwo, isGarage ? "GARAGE_DOOR" : "LOCK");
        } else if (isBox) {
            showNameSuggestions(currentName, nameOne, nameTwo, "BOX");
        } else {
            showCustomNameOption(currentName);
        }
    }
}
