/*
 * Shows help content in an authenticated web view, with call and email support buttons.
 * onCreateView injects the EventBus, inflates the layout named by getLayoutResId through the
 * parent class, and wires both buttons to onClick. onClick posts an email or call customer-service
 * event on the bus.
 */
package com.amazon.cosmos.ui.help.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.ui.common.views.fragments.AuthWebViewFragment;
import com.amazon.cosmos.ui.help.events.GotoCallCustomerService;
import com.amazon.cosmos.ui.help.events.GotoEmailCustomerService;

import org.greenrobot.eventbus.EventBus;

/**
 *
 * Fragment used to display help contents in a web view.
 *
 */
public class UserGuideFragment extends AuthWebViewFragment implements View.OnClickListener {

    /**
     * Set by the inject call in onCreateView and null before it.
     */
    EventBus eventBus;

    public static UserGuideFragment newInstance(
            final String url,
            final String title) {
        final Bundle bundle = new Bundle(2);
        bundle.putString("WebViewFragment.ARG_URL", url);
        bundle.putString("WebViewFragment.ARG_TITLE", title);

        final UserGuideFragment fragment = new UserGuideFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(
        final LayoutInflater inflater,
        final ViewGroup container,
        final Bundle savedInstanceState) {
        // Injection runs before the parent builds the view, so eventBus is set before any click
        // can reach onClick.
        CosmosApplication.getInstance().getAppComponent().inject(this);
        final View view = super.onCreateView(inflater, container, savedInstanceState);

        // Both ids must exist in the layout from getLayoutResId; otherwise findViewById returns
        // null and setting the listener fails.
        view.findViewById(R.id.call_support).setOnClickListener(this);
        view.findViewById(R.id.email_support).setOnClickListener(this);

        return view;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.apk_support_content_layout;
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view fall through without posting anything.
        switch(v.getId()) {
            case R.id.email_support:
                eventBus.post(new GotoEmailCustomerService());
                break;

            case R.id.call_support:
                eventBus.post(new GotoCallCustomerService());
                break;
        }
    }
}
