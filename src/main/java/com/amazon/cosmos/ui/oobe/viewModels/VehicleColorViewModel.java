/*
 * Holds the state for picking a vehicle color from a spinner. colorNames starts with a prompt
 * string at index 0, and setColors appends the real colors before copying the list into the
 * adapter. Because index 0 means no choice, hasSelection, getSelectedColor and
 * getSelectionVisibility all treat position 0 as empty. A selection comes either from the user
 * through SpinnerListener or from setColor with a name; each path updates selectedIndex and fires
 * the notifications the layout binds to. The confirm click posts ColorSelectedEvent on the
 * injected EventBus.
 */
package com.amazon.cosmos.ui.oobe.viewModels;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.ui.listeners.UserInteractionAdapterListener;
import com.amazon.cosmos.ui.oobe.views.adapters.HighLightArrayAdapter;
import com.amazon.cosmos.utils.DebouncingOnClickListener;
import com.amazon.cosmos.utils.ResourceHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class VehicleColorViewModel extends BaseObservable {

    public ObservableField<HighLightArrayAdapter<String>>
            colorAdapterField = new ObservableField<>();

    public ObservableField<SpinnerListener>
            spinnerListenerField =
            new ObservableField<>(new SpinnerListener());

    /**
     * Package-private so the generated members injector can assign it during construction.
     */
    EventBus eventBus;
    public ObservableBoolean hasSelection = new ObservableBoolean(false);
    public ObservableInt selectedPosition = new ObservableInt(0);
    private List<String> colorNames;
    private Map<String, String> colorCodes;
    private int selectedIndex;
    private String make;
    private String model;
    private HighLightArrayAdapter colorAdapter;
    /**
     * Picks which of two templates getSelectionMessage uses; it is set only through setColor.
     */
    private boolean useAlternateText;

    public VehicleColorViewModel(final Context context) {
        CosmosApplication.getInstance().getAppComponent().inject(this);

        colorAdapter =
                new HighLightArrayAdapter<String>(context,
                        android.R.layout.simple_spinner_dropdown_item);
        colorAdapterField.set(colorAdapter);
        colorNames = new ArrayList<>();
        // Placeholder prompt at index 0, so every real color sits at index 1 or higher.
        colorNames.add(ResourceHelper.getString(R.string.vehicle_color_text));
    }

    public class SpinnerListener extends UserInteractionAdapterListener {

        @Override
        public void onUserItemSelected(final AdapterView<?> parent, final View view,
                                       final int position, final long id) {
            selectedIndex = position;
            updateHasSelection(selectedIndex);
            // Only the user path moves the adapter highlight; setColor updates selectedPosition
            // instead.
            colorAdapter.setHighlightedPosition(position);
            notifyPickerChanged();
        }
    }

    private void updateHasSelection(final int position) {
        hasSelection.set(position > 0);
        notifyPropertyChanged(BR.isNextButtonEnabled);
    }

    private int findColorIndex(String color) {
        for(int i=0; i < colorNames.size(); i++) {
            // The comparison ignores case and the first match wins. The placeholder at index 0 is
            // compared too, so passing the prompt text returns 0.
            if(colorNames.get(i).equalsIgnoreCase(color)) {
                return i;
            }
        }
        return -1;
    }

    private void notifyPickerChanged() {
        notifyPropertyChanged(BR.vehicleImageViewVisibility);
        notifyPropertyChanged(BR.vehicleImageUrl);
    }

    private void refreshAdapter() {
        colorAdapter.clear();
        colorAdapter.addAll(colorNames);
        colorAdapter.notifyDataSetChanged();
    }

    public String getSelectedColor() {
        // Reads from the adapter, not from colorNames, so the index maps to a color only after
        // setColors has refreshed the adapter.
        return (selectedIndex == 0)? null : colorAdapterField.get().getItem(selectedIndex);
    }

    public String getSelectionMessage() {
        return ResourceHelper.getFormattedString(useAlternateText ? R.string.vehicle_color_text_2 :
                R.string.vehicle_color_text_3, make, model);
    }

    public String getSelectedColorCode() {
        String colorName = getSelectedColor();

        // A null or empty name gives null without touching the map. Otherwise setColorCodes must
        // have run first, or colorCodes is null and get throws.
        return TextUtils.isEmpty(colorName)? null : colorCodes.get(colorName);
    }

    /**
     * Selects the given color when it is found in the list of colors.
     *
     * @param color name to use if it is found in the list of colors.
     */
    public void setColor(String color, boolean useAlternateText) {
        // Stored even when the color is not found.
        this.useAlternateText = useAlternateText;
        int idx = findColorIndex(color);

        // Example: after setColors(["Red","Blue"], ...), setColor("blue", false) finds index 2 and
        // selects "Blue". An unknown name returns -1 and leaves the selection unchanged.
        if (idx >= 0) {
            selectedPosition.set(idx);
            selectedIndex = idx;

            notifyPickerChanged();
            notifyPropertyChanged(BR.titleText);
            updateHasSelection(idx);
        }
    }

    public View.OnClickListener colorClickListener = new DebouncingOnClickListener() {
        @Override
        public void onDebouncedClick(View ignored) {
            eventBus.post(new ColorSelectedEvent());
        }
    };

    public void setColors(List<String> colors, String make, String model) {
        // Appends rather than replaces, so a second call adds the colors again after the existing
        // ones.
        colorNames.addAll(colors);
        refreshAdapter();
        this.make = make;
        this.model = model;

        notifyPropertyChanged(BR.titleText);
    }

    public int getSelectionVisibility() {
        return (getSelectedColor() == null)? View.GONE : View.VISIBLE;
    }

    public void setColorCodes(final Map<String, String> colorCodes) {
        this.colorCodes = colorCodes;
    }

    /**
     * Simple event to signal to the UI that a color has been selected.
     */
    public class ColorSelectedEvent {

    }
}
