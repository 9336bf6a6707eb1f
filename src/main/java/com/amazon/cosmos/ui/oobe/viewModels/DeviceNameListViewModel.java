/*
 * Keeps a radio-button list of candidate names for a device being set up, and tracks which name is
 * chosen and any name the user typed. A subclass calls initAdapter with the suggested names, then
 * initialize with the device and earlier choices, then refreshItems to build the list; initialize
 * reads names and refreshItems uses items, so initAdapter has to run first. After a refresh the
 * list ends in an add-custom row. onItemSelected and the messages from the text-input row then
 * swap that last row between the add-custom button, a text-input row and a plain row for the typed
 * name. The methods share selectedName, customName, names and the items list the adapter shows.
 */
package com.amazon.cosmos.ui.oobe.viewModels;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.ui.common.views.adapters.BaseListItemAdapter;
import com.amazon.cosmos.ui.common.views.adapters.OnItemSelectedListener;
import com.amazon.cosmos.ui.common.views.listitems.AddCustomListItem;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.ui.common.views.listitems.H1ListItem;
import com.amazon.cosmos.ui.common.views.listitems.RadioButtonListItem;
import com.amazon.cosmos.ui.common.views.listitems.RadioButtonTextInputListItem;
import com.amazon.cosmos.ui.common.views.listitems.RadioButtonTextSelectListItem;
import com.amazon.cosmos.ui.common.views.listitems.SubtitleListItem;
import com.amazon.cosmos.ui.common.views.listitems.TextListItem;
import com.amazon.cosmos.ui.common.views.listitems.VariableSpacerItem;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.TextUtilsComppai;
import com.amazon.cosmos.videoclips.ui.adapters.RadioButtonRecyclerAdapter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * Base Device Name ViewModel class to interact with the user to
 * get the name for the device being onboarded
 */

public abstract class DeviceNameListViewModel extends BaseObservable implements OnItemSelectedListener<BaseListItem> {
    /**
     * Holds the subscription to the current text-input row's messages. showCustomNameInput clears
     * it before it subscribes again, and clearDisposables releases it.
     */
    protected final CompositeDisposable disposables = new CompositeDisposable();
    private final AccessPointUtils accessPointUtils;

    public View.OnClickListener addClickListener;

    /**
     * Runs at the end of refreshItems. Any exception it throws is logged there and goes no
     * further.
     */
    protected Consumer<BaseListItemAdapter> notifier = BaseListItemAdapter::notifyDataSetChanged;

    protected List<BaseListItem> items;

    protected RadioButtonRecyclerAdapter adapter;

    /**
     * Defaults to "LOCK". Only "BOX" and "GARAGE_DOOR" change the subtitle or how names are
     * matched.
     */
    private String deviceType = "LOCK";
    private NameableDevice device;
    /**
     * A private copy of the suggestions. initialize may overwrite its first entry with the current
     * name.
     */
    private String[] names;
    private String deviceName;
    private String selectedName;
    private String customName;

    DeviceNameListViewModel(final AccessPointUtils accessPointUtils) {
        this.accessPointUtils = accessPointUtils;
    }

    /**
     * Needs initAdapter to have run first. Example: names {"Front Door", "Back Door"}, blank
     * device name and null oldName give selectedName "Front Door". That name is in the list, so
     * getCurrentName returns "", customName stays null and none of the later fallbacks apply.
     */
    void initialize(@NonNull NameableDevice device, @Nullable String oldName, @Nullable String oldCustomName) {
        this.device = device;
        deviceName = device.getName();
        this.selectedName = oldName;
        customName = oldCustomName;

        final List<String> filteredNames = getFilteredNames();
        if (!filteredNames.isEmpty() && TextUtilsComppai.isBlank(deviceName) && TextUtilsComppai.isBlank(selectedName)) {
            // If the device doesn't have a name and there is no old name, just pick a suggested name to start.
            selectedName = filteredNames.get(0);
        }

        // If there is no custom name given, just set it to the current name
        if (TextUtilsComppai.isBlank(customName) && hasCurrentName()) {
            // customName is blank here, so this copies selectedName, but only when selectedName is
            // not one of the suggestions.
            customName = getCurrentName();
        }

        // If there is neither a selected nor a custom name, fall back to the device's name
        if (TextUtilsComppai.isBlank(selectedName) && TextUtilsComppai.isBlank(customName)) {
            // deviceName may itself be blank, in which case nothing is selected.
            selectedName = deviceName;
        }

        // If the current name is a front door name, replace the first name in the list
        if (isCurrentNameValid() && names.length != 0) {
            // Puts a front-door current name in the first suggestion slot. The length check keeps
            // an empty names array from throwing.
            names[0] = getCurrentName();
        }

    }

    /**
     * Copying the array keeps the caller's array unchanged when initialize overwrites names[0].
     * items is handed to the adapter and is then changed in place by the methods below.
     */
    protected void initAdapter(@NonNull String[] names) {
        this.names = Arrays.copyOf(names, names.length);
        items = new ArrayList<>();
        adapter = new RadioButtonRecyclerAdapter(items);
        adapter.setItemSelectedListener(this);
    }

    /**
     * Rebuilds the list in this order: an optional title and spacer, the subtitle, a row for the
     * current name if there is one, one row per suggestion, and the add-custom row last.
     */
    void refreshItems() {
        items.clear();

        final String title = ResourceHelper.getString(getTitleResId());
        if (!TextUtilsComppai.isBlank(title)) {
            items.add(new H1ListItem(title));
            items.add(new VariableSpacerItem(R.dimen.lock_select_header_bottom_padding));
        }

        items.add(new SubtitleListItem(ResourceHelper.getString(getSubtitleResId())));

        // Add the current name, if there is one
        if (hasCurrentName()) {
            RadioButtonListItem item = new RadioButtonTextSelectListItem(getCurrentName(), true);
            // The current-name row is marked selected when it matches selectedName, ignoring case.
            item.setSelected(TextUtilsComppai.contentEqualsIgnoreCase(getCurrentName(), selectedName));
            items.add(item);
        }

        boolean autoSelected = false;
        for (String name : getNames()) {
            RadioButtonTextSelectListItem item = new RadioButtonTextSelectListItem(name, true);
            // Disabled names are still shown, but they can't be selected and are never
            // auto-selected.
            if (isNameDisabled(name)) {
                item.setEnabled(false);
                item.setSelectable(false);
            } else {
                // Only the first name matching the selected name gets selected.
                if (!autoSelected && namesEqualIgnoreCase(name, selectedName)) {
                    // selectedName takes the list's spelling. Example: "front door" becomes "Front
                    // Door".
                    selectedName = name;
                    item.setSelected(true);
                    autoSelected = true;
                }
            }
            items.add(item);
        }

        items.add(new AddCustomListItem(R.string.lock_name_custom));

        // Ensure view is in proper state
        try {
            notifier.accept(adapter);
        } catch (Exception e) {
            LogUtils.error("error updating adapter", e);
        }
    }

    /**
     * Garage door is checked before box. Every other type, including the default "LOCK", gets the
     * camera subtitle.
     */
    protected int getSubtitleResId() {
        if (isGarageDoor()) return R.string.oobe_choose_garage_door_name_subtitle;
        if (isBoxDevice()) return R.string.cf_select_box_name_hint;
        return R.string.oobe_choose_camera_name_subtitle;
    }

    /**
     * A valid name is not blank, not disabled, and at most 20 characters after trimming.
     */
    public boolean hasValidSelectedName() {
        return !TextUtilsComppai.isBlank(selectedName)
                && !isNameDisabled(selectedName)
                && !isNameTooLong(selectedName);
    }

    /**
     * -----------------------------------------------------------------------------------------
     * Overridable methods
     * -----------------------------------------------------------------------------------------
     */

    protected abstract int getTitleResId();

    public int getNameInputType() {
        return 0;
    }

    public int getHeaderResId() {
        return R.string.device_name_list_text;
    }

    /**
     * -----------------------------------------------------------------------------------------
     * Setter methods
     * -----------------------------------------------------------------------------------------
     */

    protected void setDeviceType(@NonNull String deviceType) {
        this.deviceType = deviceType;
    }

    public void setAddClickListener(View.OnClickListener onClickListener) {
        addClickListener = onClickListener;
    }

    /**
     * -----------------------------------------------------------------------------------------
     * Getter methods
     * -----------------------------------------------------------------------------------------
     */

    public RadioButtonRecyclerAdapter getAdapter() {
        return adapter;
    }

    public String getCustomName() {
        return customName;
    }

    /**
     * updateInputHint shows this text when the typed name is disabled.
     */
    protected int getHintResId() {
        return R.string.oobe_choose_camera_name_hint;
    }

    public String getSelectedName() {
        return selectedName;
    }

    /**
     * -----------------------------------------------------------------------------------------
     * clearDisposables helper methods
     * -----------------------------------------------------------------------------------------
     */

    public void clearDisposables() {
        disposables.clear();
    }

    /**
     * -----------------------------------------------------------------------------------------
     * Internal helper methods
     * -----------------------------------------------------------------------------------------
     */

    private void updateSelectedName() {
        // Acts only when the last row has view type 8. With no current name, it selects the first
        // enabled suggestion, if any. Otherwise it goes on only when the selected name is valid.
        // In both cases refreshItems then rebuilds the whole list.
        if (isLastItemType(8)) {
            // If the name is blank, select the first item on the list to update the custom text input.
            if (TextUtilsComppai.isBlank(getCurrentName())) {
                List<String> filteredList = getFilteredNames();
                if (!filteredList.isEmpty()) {
                    selectedName = filteredList.get(0);
                }
                showAddCustomItem();
                refreshItems();
            } else {
                if (hasValidSelectedName()) {
                    showSelectedName(true);
                    refreshItems();
                }
            }
        }
    }

    /**
     * Replaces the last row. This needs items to be non-empty, because items.get(-1) would throw.
     */
    private void showAddCustomItem() {
        items.remove(items.get(items.size() - 1));
        items.add(new AddCustomListItem(R.string.lock_name_custom));
    }

    private void showCustomNameInput() {
        // A front-door name is not put into the input box, so the box starts empty.
        final String currentName = accessPointUtils.isFrontDoorName(getCurrentName()) ? "" : getCurrentName();
        RadioButtonTextInputListItem customItem = new RadioButtonTextInputListItem(currentName, ResourceHelper.getString(R.string.device_name_list_custom_item));
        // Clearing first drops the subscription to any earlier input row, so only the newest row's
        // messages reach onInputMessage.
        disposables.clear();
        customItem.getMessages()
                .subscribe(this::onInputMessage,
                        DeviceNameListViewModel::ignoreError,
                        DeviceNameListViewModel::onComplete,
                        disposables::add);
        // The hint is worked out from getCurrentName, not from the text put into the box, so for a
        // front-door name it still reflects that name.
        updateInputHint(customItem, getCurrentName());
        customItem.setSelected(true);
        items.remove(items.get(items.size() - 1));
        items.add(customItem);
    }

    private void showSelectedName(boolean selected) {
        RadioButtonListItem selectedItem = new RadioButtonTextSelectListItem(getCurrentName(), true);
        selectedItem.setSelected(selected);
        items.remove(items.get(items.size() - 1));
        items.add(selectedItem);
    }

    /**
     * When refresh is true, observers of nameValid are told to read it again, which keeps the UI's
     * valid state in step with selectedName.
     */
    private void setSelectedName(@Nullable String selectedName, boolean refresh) {
        this.selectedName = selectedName;
        if (refresh) {
            notifyPropertyChanged(BR.nameValid);
        }
    }

    /**
     * A too-long message, with the limit of 20 as its format argument, takes priority over the
     * disabled hint. Example: a 25-character name shows the too-long text even if it is also
     * disabled. Any other name clears the text.
     */
    private void updateInputHint(RadioButtonTextInputListItem item, CharSequence text) {
        String input = text.toString();
        if (isNameTooLong(input)) {
            item.setText(ResourceHelper.getFormattedString(R.string.oobe_name_error_too_long, 20));
        } else if (isNameDisabled(input)) {
            item.setText(ResourceHelper.getString(getHintResId()));
        } else {
            item.setText("");
        }
    }

    /**
     * Errors and completion from the input row's message stream are dropped.
     */
    private static void ignoreError(Throwable t) throws Exception {
    }

    private static void onComplete() throws Exception {
    }

    /**
     * Refreshes only the last row, which is the row the helpers above replace.
     */
    private void notifyLastItemChanged() {
        adapter.notifyItemChanged(adapter.getItemCount() - 1);
    }

    /**
     * Keeps the suggestions in order and removes disabled ones. The result is empty when every
     * name is disabled.
     */
    @NonNull
    private List<String> getFilteredNames() {
        List<String> filteredNames = new LinkedList<>();
        for (String name : getNames()) {
            if (!isNameDisabled(name)) {
                filteredNames.add(name);
            }
        }
        return filteredNames;
    }

    @NonNull
    private String[] getNames() {
        return names;
    }

    /**
     * Example: selectedName "Garage" and customName "My Lock", both outside the list, give "My
     * Lock". When both are blank or in the list, the result is "".
     */
    @NonNull
    private String getCurrentName() {
        // A custom name outside the list wins over a selected name outside the list
        String text = "";
        if (!TextUtilsComppai.isBlank(selectedName) && !isNameInList(selectedName)) {
            text = selectedName;
        }
        if (!TextUtilsComppai.isBlank(customName) && !isNameInList(customName)) {
            text = customName;
        }
        return text;
    }

    private boolean hasCurrentName() {
        return !TextUtilsComppai.isBlank(getCurrentName());
    }

    /**
     * Message type 1 goes to updateSelectedName, type 2 carries new text, and other types are
     * ignored.
     */
    private void onInputMessage(RadioButtonTextInputListItem.Message message) {
        switch (message.getType()) {
            case 1: {
                updateSelectedName();
                break;
            }
            case 2: { // Text changed
                // The typed text becomes both customName and selectedName, and null text becomes
                // "". The valid state and the hint under the input are then updated to match.
                if (isLastItemType(8)) {
                    CharSequence text = ((RadioButtonTextInputListItem.TextChangedMessage) message).text;
                    customName = text != null ? text.toString() : "";
                    setSelectedName(customName, true);
                    // Update input text hint
                    if (items.size() > 0 && items.get(items.size() - 1) instanceof RadioButtonTextInputListItem) {
                        RadioButtonTextInputListItem item = (RadioButtonTextInputListItem) items.get(items.size() - 1);
                        updateInputHint(item, customName);
                    }
                }
                break;
            }
        }
    }

    /**
     * True only when there is a current name outside the list and accessPointUtils calls it a
     * front-door name.
     */
    private boolean isCurrentNameValid() {
        // If we are unable to detect a name on the device
        if (!hasCurrentName()) {
            return false;
        }
        final String deviceName = getCurrentName();

        return accessPointUtils.isFrontDoorName(deviceName);
    }

    /**
     * True only when item is a text row whose text matches the last row's text, ignoring case.
     * onItemSelected uses this to turn a tap on the last row into editing.
     */
    private boolean isSameAsLastItem(@NonNull BaseListItem item) {
        boolean result = true;
        if (!(item instanceof TextListItem) || items.size() == 0) {
            // It's a different type or we have no items, so it's not the same.
            result = false;
        } else {
            BaseListItem lastItem = items.get(items.size() - 1);
            if (lastItem == null) {
                result = false;
            } else if (!TextUtilsComppai.contentEqualsIgnoreCase(((TextListItem) item).getText(), ((TextListItem) lastItem).getText())) {
                // They are both text items, so compare their names.
                result = false;
            }
        }
        return result;
    }

    /**
     * Returns false when items is null or empty, so it can run before initAdapter.
     */
    private boolean isLastItemType(int type) {
        return (items != null
                && items.size() > 0
                && items.get(items.size() - 1).getViewType() == type);
    }

    /**
     * By default no name is disabled. An override changes filtering, auto-selection, validity and
     * the hint text.
     */
    protected boolean isNameDisabled(String name) {
        return false;
    }

    protected boolean isBoxDevice() {
        return "BOX".equals(deviceType);
    }

    protected boolean isGarageDoor() {
        return "GARAGE_DOOR".equals(deviceType);
    }

    private boolean namesEqualIgnoreCase(String name1, String name2) {
        return name1 != null
                && name2 != null
                && !TextUtilsComppai.isBlank(name1)
                && !TextUtilsComppai.isBlank(name2)
                && name1.equalsIgnoreCase(name2);
    }

    /**
     * Box devices match against one fixed resource string instead of names. Otherwise the trimmed
     * name is compared with each suggestion, ignoring case, so " back door " matches "Back Door".
     * name must not be null, because trim is called on it.
     */
    private boolean isNameInList(final String name) {
        if (isBoxDevice()) {
            return TextUtilsComppai.contentEqualsIgnoreCase(name, ResourceHelper.getString(R.string.cf_select_box_name));
        }

        for (String n : getNames()) {
            // Ignore case in strings.
            if (TextUtilsComppai.contentEqualsIgnoreCase(name.trim(), n)) {
                return true;
            }
        }
        return false;
    }

    public boolean matchesSelectedName() {
        return isNameInList(selectedName);
    }

    protected boolean isNameTooLong(@Nullable final String name) {
        // A null name is never too long. Example: "  Kitchen  " trims to 7 characters, which is
        // allowed.
        return name != null && name.trim().length() > 20;
    }

    /**
     * Template for a class to provide a name for a device.
     */
    public interface NameableDevice {
        String getName();
    }


    /**
     * -----------------------------------------------------------------------------------------
     * OnItemSelectedListener method overrides
     * -----------------------------------------------------------------------------------------
     */

    @Override
    public void onItemSelected(BaseListItem item) {
        // Type 7: the tapped name becomes selected. If it matches the last row, that row turns
        // into the text input. Otherwise, when a valid current name exists and the last row has
        // type 8, the last row becomes an unselected plain row; with no valid current name, the
        // add-custom row comes back. Type 9 opens the input. In every case only the last row is
        // redrawn.
        switch (item.getViewType()) {
            case 7: { // Pre-defined list item.
                setSelectedName(((TextListItem) item).getText().toString(), true);
                if (isSameAsLastItem(item)) {
                    showCustomNameInput();
                } else {
                    if (!TextUtilsComppai.isBlank(getCurrentName()) && hasValidSelectedName()) {
                        if (isLastItemType(8)) {
                            showSelectedName(false);
                        }
                    } else {
                        showAddCustomItem();
                    }
                }
                notifyLastItemChanged();
                break;
            }
            case 9: { // Add custom item.
                showCustomNameInput();
                notifyLastItemChanged();
                break;
            }
        }
    }

}
