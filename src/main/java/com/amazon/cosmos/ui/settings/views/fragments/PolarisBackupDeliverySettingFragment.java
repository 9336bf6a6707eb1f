/*
 * Lets the user choose STANDARD or NEXT_DAY as the value stored under "VEHICLE" in an address's
 * fallback delivery map. The address comes from AddressCache by the id in the arguments. Each
 * radio choice is written straight into that map, which is the map attached to the cached address
 * object. Nothing is sent while choosing: on back press the whole address is PUT through
 * AdmsClient, and a failure puts the first captured value back. The instance is retained across
 * configuration changes, so the captured value and the map survive recreation.
 */
package com.amazon.cosmos.ui.settings.views.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.collection.ArrayMap;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.data.memory.AddressCache;
import com.amazon.cosmos.data.model.AddressInfoWithMetadata;
import com.amazon.cosmos.events.ChangeToolbarTextEvent;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.networking.CommonConstants;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.ui.common.views.adapters.OnItemSelectedListener;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment;
import com.amazon.cosmos.ui.common.views.interfaces.OnBackPressedListener;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.ui.common.views.listitems.RadioButtonListItem;
import com.amazon.cosmos.ui.common.views.listitems.RadioButtonTextSelectListItem;
import com.amazon.cosmos.ui.common.views.widgets.VerticalListView;
import com.amazon.cosmos.ui.help.events.GotoHelpEvent;
import com.amazon.cosmos.ui.help.model.HelpKey;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.UIUtils;
import com.amazon.cosmos.videoclips.ui.adapters.RadioButtonRecyclerAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * A fragment that lets the user select the fallback
 * in-vehicle delivery method.
 */
public class PolarisBackupDeliverySettingFragment extends AbstractMetricsFragment
        implements OnBackPressedListener {
    /**
     * Tag for the failure log in onSaveError.
     */
    private static final String LOG_TAG = LogUtils.createTag(PolarisBackupDeliverySettingFragment.class);

    /* package */ EventBus eventBus;
    protected UIUtils uiUtils;
    protected AdmsClient admsClient;
    protected AddressCache addressCache;

    private AddressInfoWithMetadata addressInfo;
    /**
     * The same map object the address holds once onCreateView attaches it, so a put here changes
     * the address that will be sent.
     */
    private Map<String, String> fallbackDeliveryMap;
    /**
     * Holds the value when the view was first created. onSaveError restores it.
     */
    private String deliveryMethod;
    /**
     * The two radio items, standard first and next-day second.
     */
    private List<BaseListItem> listItems;

    /**
     * Reverts the map entry to the value captured at first view creation, reattaches the map, writes the
     * address back to the cache and shows a toast.
     */
    private void onSaveError(final Throwable t) throws Exception {
        LogUtils.logError(LOG_TAG, "Could not update back up delivery setting", t);

        // Revert to the last known delivery method.
        saveDeliveryMethod(deliveryMethod);
        this.addressInfo.getAddress().setFallbackDeliveryMap(fallbackDeliveryMap);
        addressCache.put(this.addressInfo);

        // Uses the application context, which stays valid after the back press has taken this
        // fragment off screen.
        Toast.makeText(
                CosmosApplication.getInstance().getApplicationContext(),
                R.string.polaris_backup_delivery_setting_text,
                Toast.LENGTH_SHORT).show();
    }

    /**
     * Nothing to do on success, since the address was already changed in place before the PUT.
     */
    private static void onSaveSuccess() throws Exception {
    }

    /**
     * Builds both options, marks one selected from the current map value, and writes the new value
     * on each pick. The listener compares by identity: only the standard item gives STANDARD and
     * any other item gives NEXT_DAY.
     */
    private void setupDeliveryOptions(final VerticalListView listView) {
        listItems = new ArrayList<>();

        RadioButtonTextSelectListItem standard = new RadioButtonTextSelectListItem(
                getString(R.string.polaris_backup_delivery_setting_text_5),
                getString(R.string.polaris_backup_delivery_setting_text_6), true);

        RadioButtonListItem nextDay = new RadioButtonTextSelectListItem(
                getString(R.string.polaris_backup_delivery_setting_text_3),
                getString(R.string.polaris_backup_delivery_setting_text_4), true);

        listItems.add(standard);
        listItems.add(nextDay);

        final RadioButtonRecyclerAdapter adapter = new RadioButtonRecyclerAdapter(listItems);
        // For example, a map value of "NEXT_DAY" selects the next-day item. A missing key defaults
        // to "STANDARD" in getDeliveryMethod and selects standard, and any other string also
        // selects next-day.
        boolean isStandardSelected = "STANDARD".equals(getDeliveryMethod());
        standard.setSelected(isStandardSelected);
        nextDay.setSelected(!isStandardSelected);

        adapter.setItemSelectedListener(new OnItemSelectedListener<BaseListItem>() {
            @Override
            public void onItemSelected(final BaseListItem item) {
                final String result = item == standard
                        ? "STANDARD" : "NEXT_DAY";
                saveDeliveryMethod(result);
            }
        });

        listView.setAdapter(adapter);
    }

    /**
     * Stores the id under "addressId", read back in onCreate.
     */
    public static PolarisBackupDeliverySettingFragment newInstance(final String addressId) {
        PolarisBackupDeliverySettingFragment fragment = new PolarisBackupDeliverySettingFragment();
        Bundle args = new Bundle(1);
        args.putString("addressId", addressId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo("VEHICLE_BACKUP_DELIVERY_METHOD");
    }

    /**
     * Puts the link text into the guide string and passes both to uiUtils so that part is shown
     * bold.
     */
    private void bindDescription(final TextView descTextView) {
        final String linkText = getString(R.string.polaris_backup_delivery_setting_link_text);
        final String guideText = getString(R.string.polaris_backup_delivery_setting_guide_text, linkText);
        descTextView.setText(uiUtils.createBoldSpannable(guideText, linkText));
    }

    @Override
    public void onAttach(final Activity activity) {
        // The activity must implement OnBackPressedBroadcaster, or the cast throws.
        super.onAttach(activity);
        ((OnBackPressedListener.OnBackPressedBroadcaster) activity).addListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps fields such as deliveryMethod when the activity is recreated, so the fallback
        // value is not captured again from an already edited map.
        setRetainInstance(true);

        CosmosApplication.getInstance().getAppComponent().inject(this);

        final String addressId = getArguments().getString("addressId");
        // onCreateView calls getAddress on this without a null check.
        this.addressInfo = addressCache.get(addressId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_backup_delivery_setting,
                container, false);

        // A null map is replaced with an empty ArrayMap, so getDeliveryMethod and
        // saveDeliveryMethod always have a map to work on.
        fallbackDeliveryMap = addressInfo.getAddress().getFallbackDeliveryMap();

        if (fallbackDeliveryMap == null) {
            fallbackDeliveryMap = new ArrayMap<>();
        }

        // Save delivery method as fallback in case backend call fails
        if (deliveryMethod == null) {
            // Set only once per retained instance; later views keep the first value as the revert
            // target for onSaveError.
            deliveryMethod = getDeliveryMethod();
        }

        // Make sure the address carries a fallback delivery map
        addressInfo.getAddress().setFallbackDeliveryMap(fallbackDeliveryMap);
        ((TextView) view.findViewById(R.id.backup_delivery_title))
                .setText(getString(R.string.polaris_backup_delivery_setting_text_2, addressInfo.getAddress().getAddress1()));

        // The help button posts the IN_VEHICLE_DELIVERY_BACKUP help event.
        view.findViewById(R.id.help_button).setOnClickListener(this::onHelpClicked);
        bindDescription(view.findViewById(R.id.backup_delivery_description));
        setupDeliveryOptions(view.findViewById(R.id.backup_delivery_options));

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        ((OnBackPressedListener.OnBackPressedBroadcaster) getActivity()).removeListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        eventBus.post(new ChangeToolbarTextEvent(R.string.address_info_text_4));
    }

    @Override
    public boolean onBackPressed(final Activity activity) {

        // The PUT runs on the io scheduler and reports on the main thread; the subscription is not
        // stored, so it outlives this fragment.
        admsClient.putAddressAsync(addressInfo.getAddress(), CommonConstants.getLocalizedText())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        PolarisBackupDeliverySettingFragment::onSaveSuccess,
                        this::onSaveError
                );

        ((OnBackPressedListener.OnBackPressedBroadcaster) activity).removeListener(this);

        // Returns false so back navigation goes ahead right away, without waiting for the PUT.
        return false;
    }

    /**
     * Falls back to "STANDARD" when the map has no "VEHICLE" entry.
     */
    private String getDeliveryMethod() {
        String fallbackDeliveryMethod = fallbackDeliveryMap.get("VEHICLE");
        return  fallbackDeliveryMethod == null ? "STANDARD" : fallbackDeliveryMethod;
    }

    private void onHelpClicked(final View view) {
        showHelp();
    }

    private void showHelp() {
        eventBus.post(new GotoHelpEvent(HelpKey.IN_VEHICLE_DELIVERY_BACKUP));
    }

    /**
     * Overwrites the single "VEHICLE" entry; it is not sent until back is pressed.
     */
    private void saveDeliveryMethod(final String method) {
        fallbackDeliveryMap.put("VEHICLE", method);
    }
}
