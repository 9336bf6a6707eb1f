/*
 * Holds one provider each for AccessPointUtils, OemUrlHandler and OutgoingDeepLinkHandler. On
 * injectMembers it takes one value from each and writes it into the matching field of a
 * SecurityPanelOOBEActivity. Because the writes go through public static setters, a single field
 * can also be set with a chosen value, which requires each field to stay visible to this package.
 */
package com.amazon.cosmos.ui.oobe.views.activities;

import com.amazon.cosmos.deeplink.OutgoingDeepLinkHandler;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.ui.oobe.models.OemUrlHandler;

import javax.inject.Provider;

import dagger.MembersInjector;

/* SecurityPanelOOBE的多个成员变量正式注入 */
public final class SecurityPanelOOBEActivity_MembersInjector implements MembersInjector<SecurityPanelOOBEActivity> {
  @Override
  public void injectMembers(final SecurityPanelOOBEActivity instance) {
    // The three fields are set in this order. A provider whose get throws leaves the fields before
    // it assigned and the ones after it unset.
    injectAccessPointUtils(instance, accessPointUtilsProvider.get());
    injectOemUrlHandler(instance, oemUrlHandlerProvider.get());
    injectOutgoingDeepLinkHandler(instance, outgoingDeepLinkHandlerProvider.get());
  }

  private final Provider<AccessPointUtils> accessPointUtilsProvider;

  private final Provider<OemUrlHandler> oemUrlHandlerProvider;

  private final Provider<OutgoingDeepLinkHandler> outgoingDeepLinkHandlerProvider;

  public SecurityPanelOOBEActivity_MembersInjector(
      final Provider<AccessPointUtils> accessPointUtilsProvider,
      final Provider<OemUrlHandler> oemUrlHandlerProvider,
      final Provider<OutgoingDeepLinkHandler> outgoingDeepLinkHandlerProvider) {
    // These asserts run only when assertions are enabled, so a null provider is otherwise stored
    // and fails only when injectMembers calls its get.
    assert accessPointUtilsProvider != null;
    this.accessPointUtilsProvider = accessPointUtilsProvider;
    assert oemUrlHandlerProvider != null;
    this.oemUrlHandlerProvider = oemUrlHandlerProvider;
    assert outgoingDeepLinkHandlerProvider != null;
    this.outgoingDeepLinkHandlerProvider = outgoingDeepLinkHandlerProvider;
  }

  public static void injectAccessPointUtils(final SecurityPanelOOBEActivity instance,
      final AccessPointUtils accessPointUtils) {
    instance.accessPointUtils = accessPointUtils;
  }

  public static void injectOemUrlHandler(final SecurityPanelOOBEActivity instance,
      final OemUrlHandler oemUrlHandler) {
    instance.oemUrlHandler = oemUrlHandler;
  }

  public static void injectOutgoingDeepLinkHandler(final SecurityPanelOOBEActivity instance,
      final OutgoingDeepLinkHandler outgoingDeepLinkHandler) {
    instance.outgoingDeepLinkHandler = outgoingDeepLinkHandler;
  }
}
