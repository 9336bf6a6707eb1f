/*
 * Dagger members injector for HamburgerMenu: it sets the menu's itemFactory field to a factory
 * taken from its provider.
 */
package com.amazon.cosmos.ui.common.views.widgets.hamburger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HamburgerMenu_MembersInjector implements MembersInjector<HamburgerMenu> {
  private final Provider<HamburgerMenuItemFactory> itemFactoryProvider;

  public HamburgerMenu_MembersInjector(Provider<HamburgerMenuItemFactory> itemFactoryProvider) {
    this.itemFactoryProvider = itemFactoryProvider;
  }

  @Override
  public void injectMembers(HamburgerMenu instance) {
    injectItemFactory(instance, itemFactoryProvider.get());
  }

  /**
   * Assigns the field directly, which is why itemFactory is package-private rather than private.
   */
  public static void injectItemFactory(HamburgerMenu menu, HamburgerMenuItemFactory itemFactory) {
    menu.itemFactory = itemFactory;
  }
}
