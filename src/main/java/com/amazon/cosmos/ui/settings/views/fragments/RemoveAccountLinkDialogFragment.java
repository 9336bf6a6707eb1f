/*
 * Shows the removal confirmation dialog for a linked account. newInstance stores the account's
 * link type name, vendor name and friendly vendor name as string arguments. After onCreate injects
 * dependencies, createViewModel reads those arguments back and asks the inherited viewModelFactory
 * for the matching removal view model. performRemoval has an empty body.
 */
package com.amazon.cosmos.ui.settings.views.fragments;

import android.os.Bundle;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.data.model.LinkedAccount;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.ui.settings.views.adapters.RemoveSettingViewModelFactory;
import com.amazon.cosmos.utils.LogUtils;

public class RemoveAccountLinkDialogFragment extends AbstractRemoveSettingDialogFragment {

    public static final String TAG = LogUtils.getTag(RemoveAccountLinkDialogFragment.class);
    private static final String KEY_LINK_TYPE = "RemoveAccountLinkDialogFragment.KEY_LINK_TYPE";
    private static final String KEY_VENDOR_NAME = "RemoveAccountLinkDialogFragment.KEY_VENDOR_NAME";
    private static final String KEY_VENDOR_FRIENDLY_NAME = "RemoveAccountLinkDialogFragment.KEY_VENDOR_FRIENDLY_NAME";


    public static RemoveAccountLinkDialogFragment newInstance(LinkedAccount linkedAccount) {
        Bundle bundle = new Bundle();
        // The enum is stored by name() so the Bundle holds a plain string. createViewModel
        // converts it back with valueOf, which throws IllegalArgumentException for a string that
        // matches no constant.
        bundle.putString(KEY_LINK_TYPE, linkedAccount.getLinkType().name());
        bundle.putString(KEY_VENDOR_NAME, linkedAccount.getVendorName());
        bundle.putString(KEY_VENDOR_FRIENDLY_NAME, linkedAccount.getFriendlyVendorName());
        RemoveAccountLinkDialogFragment fragment = new RemoveAccountLinkDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and fills injected fields such as viewModelFactory, which
        // createViewModel relies on.
        CosmosApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    protected RemoveSettingViewModelFactory.RemoveSettingViewModel createViewModel() {
        // getArguments() holds these keys only for instances built by newInstance. A fragment
        // created any other way passes nulls here, and valueOf(null) throws.
        return viewModelFactory.createRemoveViewModel(getArguments().getString(KEY_VENDOR_NAME),
                getArguments().getString(KEY_VENDOR_FRIENDLY_NAME),
                LinkedAccount.LinkType.valueOf(getArguments().getString(KEY_LINK_TYPE)));
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo("REMOVE_ACCOUNT_LINK_WARNING");
    }

    @Override
    protected void performRemoval() {
    }
}
