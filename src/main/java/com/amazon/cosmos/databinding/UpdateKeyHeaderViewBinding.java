/*
 * Base type for the update-key header layout, exposing its Button and the current
 * UpdateKeyHeaderViewBuilder.ViewModel. The static inflate methods build a binding from the
 * update_key_header_view layout using the given or the default component. Subclasses provide
 * setViewModel.
 */
package com.amazon.cosmos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.R;
import com.amazon.cosmos.ui.live.views.widgets.livestream.snapshot.UpdateKeyHeaderViewBuilder;

public abstract class UpdateKeyHeaderViewBinding extends ViewDataBinding {

    @NonNull
    public final Button button;
    protected UpdateKeyHeaderViewBuilder.ViewModel viewModel;

    public UpdateKeyHeaderViewBuilder.ViewModel getViewModel() {
        return viewModel;
    }

    /**
     * fieldCount is handed to ViewDataBinding as the number of observables the subclass watches;
     * the button is the layout's only exposed view.
     */
    protected UpdateKeyHeaderViewBinding(
            @Nullable Object component,
            @NonNull View root,
            int fieldCount,
            Button button) {
        super(component, root, fieldCount);
        this.button = button;
    }

    @NonNull
    public static UpdateKeyHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UpdateKeyHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.update_key_header_view, root, attachToRoot, component);
    }

    /**
     * Stores the model for the next bind; a null model is allowed.
     */
    public abstract void setViewModel(@Nullable UpdateKeyHeaderViewBuilder.ViewModel viewModel);
}
