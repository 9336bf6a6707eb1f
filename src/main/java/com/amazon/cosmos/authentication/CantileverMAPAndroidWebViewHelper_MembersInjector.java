package com.amazon.cosmos.authentication;

import dagger.MembersInjector;

public final class CantileverMAPAndroidWebViewHelper_MembersInjector implements MembersInjector<CantileverMAPAndroidWebViewHelper> {
  public static void injectAccountManager(CantileverMAPAndroidWebViewHelper instance, AccountManager accountManager) {
    instance.accountManager = accountManager;
  }
}
