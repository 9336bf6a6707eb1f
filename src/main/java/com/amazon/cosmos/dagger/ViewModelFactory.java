package com.amazon.cosmos.dagger;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

/**
 * Creates ViewModels from a map of providers keyed by class. An exact key match wins; otherwise
 * the first entry whose key is a subtype of the requested class is used.
 */
public class ViewModelFactory implements ViewModelProvider.Factory {

    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders;

    public ViewModelFactory(final Map<Class<? extends ViewModel>,
            Provider<ViewModel>> viewModelProviders) {
        this.viewModelProviders = viewModelProviders;
    }

    @Override
    public <T extends ViewModel> T create(final Class<T> modelClass) {
        Provider<ViewModel> viewModelProvider = viewModelProviders.get(modelClass);
        if (viewModelProvider == null) {
            // Example: asking for a base type with only a subclass key in the map finds no exact
            // entry, and isAssignableFrom matches the subclass, so its provider is used. With
            // several subclass keys, which one is chosen depends on the map's iteration order.
            for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry :
                    viewModelProviders.entrySet()) {
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    viewModelProvider = entry.getValue();
                    break;
                }
            }
        }

        if (viewModelProvider == null) {
            throw new IllegalArgumentException("unknown model class " + modelClass);
        }

        try {
            // The cast is unchecked and erases to ViewModel, so a provider bound under the wrong
            // key fails with a ClassCastException at the caller, not here.
            @SuppressWarnings("unchecked")
            T castViewModel = (T)viewModelProvider.get();
            return castViewModel;
        } catch (Exception e) {
            // Any exception thrown while the provider builds the ViewModel is rethrown wrapped in
            // a RuntimeException.
            throw new RuntimeException(e);
        }
    }
}
