package com.amazon.cosmos.ui.error.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment;
import com.amazon.cosmos.ui.error.ErrorCodes;
import com.amazon.cosmos.ui.error.viewModels.ErrorViewModel;

public class ErrorFragment extends AbstractMetricsFragment {

    private static final String className = ErrorFragment.class.getSimpleName();
    private ErrorCodes errorCode;
    private String errorDescription;

    public static ErrorFragment newInstance(final ErrorCodes errorCode, final String errorDescription) {
        final Bundle args = new Bundle();
        // Keys must match those read in readArguments. The enum is stored as a Serializable, and
        // the description may be null.
        args.putSerializable("errorCode", errorCode);
        args.putString("errorDescription", errorDescription);

        final ErrorFragment fragment = new ErrorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * read arguments
     *
     */
    private void readArguments() {
        final Bundle args = getArguments();
        if (args == null) {
            throw new IllegalArgumentException(className + " started without arguments");
        }

        // A missing code throws, while a missing description just leaves the field null.
        final ErrorCodes errorCode = (ErrorCodes) args.get("errorCode");
        if (errorCode == null) {
            throw new IllegalArgumentException(className + " started without error code");
        }
        final String  errorDescription = args.getString("errorDescription");

        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
    }

    @Override
    public ScreenInfo getScreenInfo() {
        // Enum toString gives the constant name, so SERVICE_ERROR yields ERROR_PAGE_SERVICE_ERROR.
        // errorCode is set only in readArguments, so before onCreateView this reads
        // ERROR_PAGE_null.
        return new ScreenInfo("ERROR_PAGE_" + errorCode);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Arguments are read before the view model is created, because create needs errorCode and
        // errorDescription.
        readArguments();
        CosmosApplication.getInstance().getAppComponent().inject(this);
        return inflateView(inflater, container, R.layout.fragment_error, ErrorViewModel.create(errorCode, errorDescription));
    }
}
