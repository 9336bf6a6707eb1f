/*
 * Injects six dependencies into a LinkGarageActivity: access point utils, OEM URL handler, help
 * router, outgoing deep link handler, alert dialog factory and link garage state manager.
 * Providers are kept from construction. Each injectMembers call fetches one value from every
 * provider and passes it to a static setter that assigns the matching activity field directly.
 * Those fields must therefore not be private. Every setter stands alone, so a single dependency
 * can be replaced without touching the other five.
 */
package com.amazon.cosmos.features.oobe.garage.views.activities;

import com.amazon.cosmos.deeplink.OutgoingDeepLinkHandler;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.features.oobe.garage.views.activities.statemanagers.LinkGarageStateManager;
import com.amazon.cosmos.ui.help.HelpRouter;
import com.amazon.cosmos.ui.oobe.models.OemUrlHandler;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinkGarageActivity_MembersInjector implements MembersInjector<LinkGarageActivity> {
    /**
     * Injection follows constructor order exactly, with the state manager set last. A provider
     * that throws part-way leaves the earlier fields set and the later ones untouched. For
     * example, a failure in the alert dialog factory provider leaves four fields set and the state
     * manager unset.
     */
    @Override
    public void injectMembers(LinkGarageActivity linkGarageActivity) {
        LinkGarageActivity_MembersInjector.injectAccessPointUtils(linkGarageActivity, this.accessPointUtilsProvider.get());
        LinkGarageActivity_MembersInjector.injectOemUrlHandler(linkGarageActivity, this.oemUrlHandlerProvider.get());
        LinkGarageActivity_MembersInjector.injectHelpRouter(linkGarageActivity, this.helpRouterProvider.get());
        LinkGarageActivity_MembersInjector.injectOutgoingDeepLinkHandler(linkGarageActivity, this.outgoingDeepLinkHandlerProvider.get());
        LinkGarageActivity_MembersInjector.injectAlertDialogBuilderFactory(linkGarageActivity, this.alertDialogBuilderFactoryProvider.get());
        LinkGarageActivity_MembersInjector.injectLinkGarageStateManager(linkGarageActivity, this.linkGarageStateManagerProvider.get());
    }

    private final Provider<AccessPointUtils> accessPointUtilsProvider;
    private final Provider<AlertDialogBuilderFactory> alertDialogBuilderFactoryProvider;
    private final Provider<HelpRouter> helpRouterProvider;
    private final Provider<OutgoingDeepLinkHandler> outgoingDeepLinkHandlerProvider;
    private final Provider<OemUrlHandler> oemUrlHandlerProvider;
    private final Provider<LinkGarageStateManager> linkGarageStateManagerProvider;

    /**
     * Parameter order is access point utils, OEM URL handler, help router, outgoing deep link
     * handler, alert dialog factory, state manager. The field declarations above follow a
     * different order, which does not matter. Nothing here checks for null.
     */
    public LinkGarageActivity_MembersInjector(Provider<AccessPointUtils> provider, Provider<OemUrlHandler> provider2, Provider<HelpRouter> provider3, Provider<OutgoingDeepLinkHandler> provider4, Provider<AlertDialogBuilderFactory> provider5, Provider<LinkGarageStateManager> provider6) {
        this.accessPointUtilsProvider = provider;
        this.oemUrlHandlerProvider = provider2;
        this.helpRouterProvider = provider3;
        this.outgoingDeepLinkHandlerProvider = provider4;
        this.alertDialogBuilderFactoryProvider = provider5;
        this.linkGarageStateManagerProvider = provider6;
    }

    public static void injectAccessPointUtils(LinkGarageActivity instance, AccessPointUtils accessPointUtils) {
        instance.accessPointUtils = accessPointUtils;
    }

    public static void injectOemUrlHandler(LinkGarageActivity instance, OemUrlHandler oemUrlHandler) {
        instance.oemUrlHandler = oemUrlHandler;
    }

    public static void injectHelpRouter(LinkGarageActivity instance, HelpRouter helpRouter) {
        instance.helpRouter = helpRouter;
    }

    public static void injectOutgoingDeepLinkHandler(LinkGarageActivity instance, OutgoingDeepLinkHandler outgoingDeepLinkHandler) {
        instance.outgoingDeepLinkHandler = outgoingDeepLinkHandler;
    }

    public static void injectAlertDialogBuilderFactory(LinkGarageActivity instance, AlertDialogBuilderFactory alertDialogBuilderFactory) {
        instance.alertDialogBuilderFactory = alertDialogBuilderFactory;
    }

    /**
     * Targets the activity's stateManager field rather than a field named after the method, which
     * matters when renaming either side.
     */
    public static void injectLinkGarageStateManager(LinkGarageActivity instance, LinkGarageStateManager linkGarageStateManager) {
        instance.stateManager = linkGarageStateManager;
    }
}
