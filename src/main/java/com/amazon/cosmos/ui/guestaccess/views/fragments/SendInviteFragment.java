/*
 * Shows the invite step for a user profile and its chosen access points, as a vertical list backed
 * by SendInviteViewModel. newInstance packs the profile, access points and address infos into a
 * parcelable SendInviteModel in the fragment arguments. onCreate injects dependencies, reads the
 * model back, subscribes to view model messages and hands the model over. onResume picks the
 * toolbar title from the model's account id.
 */
package com.amazon.cosmos.ui.guestaccess.views.fragments;

import android.os.Bundle;

import com.amazon.accessdevicemanagementservice.AddressInfo;
import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.dagger.FragmentLifecycleModule;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.events.ChangeToolbarTextEvent;
import com.amazon.cosmos.ui.common.views.fragments.VerticalListViewFragment;
import com.amazon.cosmos.ui.guestaccess.data.SendInviteModel;
import com.amazon.cosmos.ui.guestaccess.data.profiles.RoleId;
import com.amazon.cosmos.ui.guestaccess.data.profiles.UserProfile;
import com.amazon.cosmos.ui.guestaccess.viewModels.SendInviteViewModel;
import com.amazon.cosmos.utils.LogUtils;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SendInviteFragment extends VerticalListViewFragment {
    private static final String ARG_SEND_INVITE_MODEL = "SendInviteFragment.ARG_SEND_INVITE_MODEL";
    EventBus eventBus;
    SendInviteViewModel viewModel;
    /**
     * Holds the value of getAccountId from the model; it is compared with RoleId.LEGACY_GUEST to
     * choose the toolbar title.
     */
    private String roleId;

    private void handleViewModelMessage(final SendInviteViewModel.Message message) {
        switch (message) {
            case GO_BACK:
                navigateBack();
                break;
            // Any message other than GO_BACK is only logged.
            default:
                LogUtils.warn(TAG, "Unhandled view model message: " + message);
        }
    }

    public static SendInviteFragment newInstance(final UserProfile userProfile,
                                                 final List<AccessPoint> selectedAccessPoints,
                                                 final Map<String, AddressInfo> addressInfos) {
        final SendInviteFragment sendInviteFragment = new SendInviteFragment();
        final SendInviteModel sendInviteModel = new SendInviteModel(userProfile, selectedAccessPoints, addressInfos);

        final Bundle args = new Bundle();
        args.putParcelable(ARG_SEND_INVITE_MODEL, sendInviteModel);
        sendInviteFragment.setArguments(args);

        return sendInviteFragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CosmosApplication.getInstance().getAppComponent().fragmentLifecycleComponent(new FragmentLifecycleModule(this)).injectSendInviteFragment(this);

        final SendInviteModel sendInviteModel =
                (SendInviteModel) getArguments().get(ARG_SEND_INVITE_MODEL);
        // If the model is absent from the arguments, onCreate throws IllegalStateException.
        if (sendInviteModel == null) {
            throw new IllegalStateException("Send invite model was null");
        }

        roleId = sendInviteModel.getAccountId();

        // Subscribes before setModel so that messages sent while the model is being set can be
        // handled; one subscription is made per onCreate.
        viewModel
                .getMessages()
                .subscribe(this::handleViewModelMessage);

        viewModel.setModel(sendInviteModel);
    }

    @Override
    public void onResume() {
        super.onResume();

        // equalsRoleId is called on the constant, so a null roleId still reaches the comparison.
        // Every non-legacy role gets the add-new-user title.
        if (RoleId.LEGACY_GUEST.equalsRoleId(roleId)) {
            eventBus.post(new ChangeToolbarTextEvent(R.string.send_invite_title));
        } else {
            eventBus.post(new ChangeToolbarTextEvent(R.string.add_a_new_user_title_3));
        }
    }

    @Override
    protected VerticalListViewFragment.ViewModel getViewModel() {
        return viewModel;
    }
}
