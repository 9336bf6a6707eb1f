/*
 * Supplies ContactsRepository instances to Dagger. get reads a Context from the stored provider on
 * each call and passes it to newInstance, which calls the constructor. create wraps a provider,
 * and newInstance takes a ready Context.
 */
package com.amazon.cosmos.data;

import android.content.Context;

import dagger.internal.Factory;

public final class ContactsRepository_Factory implements Factory<ContactsRepository> {
    private final javax.inject.Provider<Context> contextProvider;

    public ContactsRepository_Factory(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContactsRepository_Factory create(javax.inject.Provider<Context> contextProvider) {
        return new ContactsRepository_Factory(contextProvider);
    }

    public static ContactsRepository newInstance(Context context) {
        return new ContactsRepository(context);
    }

    @Override
    public ContactsRepository get() {
        return newInstance(contextProvider.get());
    }
}
