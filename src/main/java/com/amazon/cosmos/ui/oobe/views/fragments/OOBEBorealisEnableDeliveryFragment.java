/*
 * Hosts the enable-delivery screen for one access point. It binds an injected
 * OOBEBorealisEnableDeliveryViewModel to its layout and turns the view model's failure messages
 * into dialogs. Arguments built by createArguments are read in onCreate, which starts
 * viewModel.init at once. onCreateView subscribes to getMessages, and onDestroyView releases both
 * the view model's disposables and that subscription. The three argument values are kept in fields
 * so a retry can rerun init with the same input, and switchDelivery also picks the screen name.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment;
import com.amazon.cosmos.ui.oobe.BorealisKitOOBEStateManager;
import com.amazon.cosmos.ui.oobe.viewModels.OOBEBorealisEnableDeliveryViewModel;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.RxUtils;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class OOBEBorealisEnableDeliveryFragment extends AbstractMetricsFragment {
    /**
     * Tag from LogUtils.getTag, used when handleMessage meets a message it has no case for.
     */
    public static final String logTag;

    static {
        logTag = LogUtils.getTag(OOBEBorealisEnableDeliveryFragment.class);
    }

    @Inject
    OOBEBorealisEnableDeliveryViewModel viewModel;
    @Inject
    AlertDialogBuilderFactory alertDialogBuilderFactory;

    /**
     * Argument values kept after onCreate so retryInitialize can repeat init with exactly the same
     * input.
     */
    private String accessPointId;
    private boolean switchDelivery;
    private BorealisKitOOBEStateManager.FlowType flowType;

    // subscription to the view model's messages, disposed in onDestroyView
    private Disposable disposable;

    /**
     * Keys must match those read in onCreate. The enableDelivery flag is stored under the
     * switch_delivery key, and flowType goes in as a Serializable so the enum survives the bundle.
     */
    public static Bundle createArguments(
            @NonNull final String accessPointId,
            boolean enableDelivery,
            BorealisKitOOBEStateManager.FlowType flowType) {
        Bundle args = new Bundle(1);
        args.putString("bundle_extra_access_point_id", accessPointId);
        args.putBoolean("bundle_extra_switch_delivery", enableDelivery);
        args.putSerializable("bundle_extra_flow_type", flowType);
        return args;
    }

    /**
     * Init failures rerun init with the same arguments. Update failures resubmit the current
     * selection. Any other message is logged through LogUtils.warn.
     */
    private void handleMessage(final OOBEBorealisEnableDeliveryViewModel.Message message) {
        switch (message) {
            case FAILED_TO_INIT_VIEW_MODEL:
                alertDialogBuilderFactory.buildCancelableDialog(getContext(),
                        false, this::retryInitialize).show();
                break;
            case FAILED_TO_UPDATE_ACCESS_POINT:
                alertDialogBuilderFactory.buildDefaultDialog(getContext(),
                        this::retryAccessPointUpdate).show();
                break;
            // Only acknowledges the failure; the OK handler does nothing, so no retry follows.
            case FAILED_TO_FETCH_LIVE_VIEW_MODE:
                alertDialogBuilderFactory.buildOkDialog(getContext(),
                        OOBEBorealisEnableDeliveryFragment::onIgnoreClicked).show();
                break;
            default:
                LogUtils.warn(logTag, "Unhandled message: " + message.name());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CosmosApplication.getInstance().getAppComponent().inject(this);
        // getArguments() must be non-null, so the fragment needs createArguments. A missing key
        // yields a null id, false for switchDelivery and a null flowType.
        accessPointId = getArguments().getString("bundle_extra_access_point_id");
        switchDelivery = getArguments().getBoolean("bundle_extra_switch_delivery");
        flowType = (BorealisKitOOBEStateManager.FlowType) getArguments().getSerializable("bundle_extra_flow_type");
        // Runs once per fragment instance, not on each view recreation.
        viewModel.init(accessPointId, switchDelivery, flowType);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflateView(inflater,
                container,
                R.layout.fragment_oobe_borealis_enable_delivery,
                viewModel);
        // Subscribed per view, so dialogs appear only while a view exists; the Disposable is kept
        // for onDestroyView.
        disposable = viewModel.getMessages().subscribe(this::handleMessage);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both are released together because onCreateView subscribes again on every view creation;
        // without this, a recreated view would add a second message handler.
        viewModel.clearDisposables();
        RxUtils.dispose(disposable);
    }

    @Override
    public ScreenInfo getScreenInfo() {
        // Reads switchDelivery set in onCreate; before onCreate runs, the field is false and the
        // enable-delivery name is returned.
        return new ScreenInfo(switchDelivery ? "SWITCH_DELIVERY" : "BO_SETUP_ENABLE_DELIVERY");
    }

    /**
     * Dialog and button index are unused; the signature fits DialogInterface.OnClickListener so a
     * method reference can be passed.
     */
    private void retryInitialize(final DialogInterface dialog, final int which) {
        viewModel.init(accessPointId, switchDelivery, flowType);
    }

    private void retryAccessPointUpdate(final DialogInterface dialog, final int which) {
        // Resubmits whatever selection the view model currently holds, not a copy saved at failure
        // time.
        viewModel.submitSelection();
    }

    /**
     * Static because it uses no instance state; it gives the OK dialog a listener that takes no
     * action.
     */
    private static void onIgnoreClicked(final DialogInterface dialog, final int which) {
        /* no-op */
    }
}
