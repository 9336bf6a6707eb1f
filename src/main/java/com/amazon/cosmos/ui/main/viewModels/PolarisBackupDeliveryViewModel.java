package com.amazon.cosmos.ui.main.viewModels;

import android.view.View;

import androidx.databinding.BaseObservable;

import com.amazon.cosmos.R;
import com.amazon.cosmos.ui.common.views.adapters.OnItemSelectedListener;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.ui.common.views.listitems.RadioButtonTextSelectListItem;
import com.amazon.cosmos.ui.help.events.GotoHelpEvent;
import com.amazon.cosmos.ui.help.model.HelpKey;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.videoclips.ui.adapters.RadioButtonRecyclerAdapter;
import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/*
  This view model manages the options for selecting between Standard and Next day backup delivery, and
  delivers the selection made if the user presses on the confirmation button. It has an internal list of
  RadioButtonTextSelectListItems that are the entries for the RecyclerView. The viewmodel also notes
  the selection made and propagates it.
*/
public class PolarisBackupDeliveryViewModel extends BaseObservable {

    /**
     * Adapter of the radio button entries in the recycler view
     */
    public RadioButtonRecyclerAdapter adapter;

    /**
     * Generic list of entries in the recycler view
     */
    private List<BaseListItem> items = new ArrayList<>();

    /**
     * Relay that emits the confirmed selection
     */
    private final PublishRelay<String> selectionRelay = PublishRelay.create();

    /**
     * Receiver for events relayed by this ViewModel to the parent View
     */
    private final EventBus eventBus;

    /**
     * The user's selected option
     */
    private String selectedOption;

    /**
     * The adapter stays null until setUpOptions runs.
     */
    public PolarisBackupDeliveryViewModel(EventBus eventBus) {
            this.eventBus = eventBus;
    }

    /**
     * Builds the standard and next day options and selects the standard one
     */
    public void setUpOptions() {
        final RadioButtonTextSelectListItem standardItem = new RadioButtonTextSelectListItem(ResourceHelper.getString(R.string.polaris_backup_delivery_setting_text_5), ResourceHelper.getString(R.string.polaris_backup_delivery_setting_text_6), true);
        final RadioButtonTextSelectListItem nextDayItem = new RadioButtonTextSelectListItem(ResourceHelper.getString(R.string.polaris_backup_delivery_setting_text_3), ResourceHelper.getString(R.string.polaris_backup_delivery_setting_text_4), true);
        // List order is fixed: standard first, then next day.
        items.add(standardItem);
        items.add(nextDayItem);
        adapter = new RadioButtonRecyclerAdapter(items);

        // Standard is preselected in both the UI item and selectedOption. Confirming without
        // touching the list emits "STANDARD".
        standardItem.setSelected(true);
        selectedOption = "STANDARD";
        adapter.setItemSelectedListener(new OnItemSelectedListener<BaseListItem>() {
            @Override
            public void onItemSelected(BaseListItem item) {
                // Compares by identity with standardItem. Any other selected item maps to
                // "NEXT_DAY".
                selectedOption = (item == standardItem) ? "STANDARD" : "NEXT_DAY";
            }
        });

        // Notified after the preselection so the adapter draws the standard option as selected.
        adapter.notifyDataSetChanged();
    }

    /**
     * Emits the selections confirmed by the user
     */
    public Observable<String> getSelections() {
        // hide() keeps subscribers from pushing selections into the relay themselves.
        return selectionRelay.hide();
    }

    /**
     * Publishes the user's backup delivery choice when the confirmation button is clicked
     */
    public void onConfirmClicked(View view) {
        // Needs setUpOptions to have run first, so that selectedOption holds a value to emit.
        selectionRelay.accept(selectedOption);
    }

    /**
     * Opens the in-vehicle delivery backup help when the help button is clicked
     */
    public void onHelpClicked(View view) {
        eventBus.post(new GotoHelpEvent(HelpKey.IN_VEHICLE_DELIVERY_BACKUP));
    }
}
