/*
 * Shows the same linked-account removal dialog as RemoveAccountLinkDialogFragment but swaps in a
 * different removal event. newInstance packs the link type, vendor name and friendly vendor name
 * into the arguments. createViewModel first builds the ordinary removal view model from those
 * arguments. It then copies the title, message, subtitle and action text into a new view model
 * whose event comes from UnlinkAccountEvent.fromRemoveSettingEvent. performRemoval has an empty
 * body.
 */
package com.amazon.cosmos.ui.settings.views.fragments;

import android.os.Bundle;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.data.model.LinkedAccount;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.ui.settings.events.UnlinkAccountEvent;
import com.amazon.cosmos.ui.settings.views.adapters.RemoveSettingViewModelFactory;
import com.amazon.cosmos.utils.LogUtils;

public class RemoveAccountLinkOOBEDialogFragment extends AbstractRemoveSettingDialogFragment {

    public static final String TAG = LogUtils.getTag(RemoveAccountLinkOOBEDialogFragment.class);
    /**
     * These key strings are the same values that RemoveAccountLinkDialogFragment uses, so both
     * dialogs write and read one argument format.
     */
    private static final String KEY_LINK_TYPE = "RemoveAccountLinkDialogFragment.KEY_LINK_TYPE";
    private static final String KEY_VENDOR_NAME = "RemoveAccountLinkDialogFragment.KEY_VENDOR_NAME";
    private static final String KEY_VENDOR_FRIENDLY_NAME = "RemoveAccountLinkDialogFragment.KEY_VENDOR_FRIENDLY_NAME";

    public static RemoveAccountLinkOOBEDialogFragment newInstance(LinkedAccount linkedAccount) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_LINK_TYPE, linkedAccount.getLinkType().name());
        bundle.putString(KEY_VENDOR_NAME, linkedAccount.getVendorName());
        bundle.putString(KEY_VENDOR_FRIENDLY_NAME, linkedAccount.getFriendlyVendorName());
        RemoveAccountLinkOOBEDialogFragment fragment = new RemoveAccountLinkOOBEDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before createViewModel, which reads the inherited viewModelFactory.
        CosmosApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    protected RemoveSettingViewModelFactory.RemoveSettingViewModel createViewModel() {
        RemoveSettingViewModelFactory.RemoveSettingViewModel viewModel = viewModelFactory.createRemoveViewModel(getArguments().getString(KEY_VENDOR_NAME),
                getArguments().getString(KEY_VENDOR_FRIENDLY_NAME),
                LinkedAccount.LinkType.valueOf(getArguments().getString(KEY_LINK_TYPE)));
        // message and subtitle are read with get() and only their current values are passed on.
        // title and actionText are passed as they are, and the original removeEvent is converted
        // rather than reused.
        return new RemoveSettingViewModelFactory.RemoveSettingViewModel(viewModel.title, viewModel.message.get(), viewModel.subtitle.get(), viewModel.actionText, UnlinkAccountEvent.fromRemoveSettingEvent(viewModel.removeEvent));
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo("REMOVE_ACCOUNT_LINK_WARNING");
    }

    @Override
    protected void performRemoval() {
    }
}
