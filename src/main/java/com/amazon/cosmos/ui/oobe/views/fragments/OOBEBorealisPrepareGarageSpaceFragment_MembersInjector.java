package com.amazon.cosmos.ui.oobe.views.fragments;

import com.amazon.cosmos.utils.UIUtils;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

public final class OOBEBorealisPrepareGarageSpaceFragment_MembersInjector implements MembersInjector<OOBEBorealisPrepareGarageSpaceFragment> {
    public static void injectEventBus(OOBEBorealisPrepareGarageSpaceFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectUiUtils(OOBEBorealisPrepareGarageSpaceFragment instance, UIUtils uiUtils) {
        instance.uiUtils = uiUtils;
    }
}
