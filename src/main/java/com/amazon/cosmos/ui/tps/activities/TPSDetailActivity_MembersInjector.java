package com.amazon.cosmos.ui.tps.activities;

import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.feeds.utils.ServiceEventUtil;
import com.amazon.cosmos.ui.help.HelpRouter;
import com.amazon.cosmos.ui.tps.viewmodels.TPSDetailViewModel;
import com.amazon.cosmos.utils.OSUtils;

import dagger.MembersInjector;

/**
 * Dagger's static setters for the activity's package-visible fields. Each just assigns, with no
 * null check.
 */
public final class TPSDetailActivity_MembersInjector implements MembersInjector<TPSDetailActivity> {
    public static void injectAccessPointUtils(TPSDetailActivity instance, AccessPointUtils accessPointUtils) {
        instance.accessPointUtils = accessPointUtils;
    }

    /**
     * accountManager is read first in onCreate, right after inject, to decide whether the activity
     * finishes, so it must be set by then.
     */
    public static void injectAccountManager(TPSDetailActivity instance, AccountManager accountManager) {
        instance.accountManager = accountManager;
    }

    public static void injectHelpRouter(TPSDetailActivity instance, HelpRouter helpRouter) {
        instance.helpRouter = helpRouter;
    }

    public static void injectOsUtils(TPSDetailActivity instance, OSUtils osUtils) {
        instance.osUtils = osUtils;
    }

    public static void injectServiceEventUtil(TPSDetailActivity instance, ServiceEventUtil serviceEventUtil) {
        instance.serviceEventUtil = serviceEventUtil;
    }

    public static void injectViewModel(TPSDetailActivity instance, TPSDetailViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
