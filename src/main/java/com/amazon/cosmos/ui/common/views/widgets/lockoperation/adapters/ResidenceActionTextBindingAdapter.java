/*
 * Turns lock and garage door operation states into status text on a TextView. Most states show the
 * string resource that the state itself supplies. The garage door's not-fully-closed state and the
 * two lock offline states instead get text with a tappable help link. Tapping that link posts a
 * GotoHelpEvent with a help key for that case on the app EventBus, and navigation is left to
 * whatever is registered for that event.
 */
package com.amazon.cosmos.ui.common.views.widgets.lockoperation.adapters;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.ui.common.views.widgets.NoUnderlineClickableSpan;
import com.amazon.cosmos.ui.common.views.widgets.garagedooroperation.GarageDoorOperationViewModel.GarageDoorOperationState;
import com.amazon.cosmos.ui.common.views.widgets.lockoperation.LockOperationViewModel.LockOperationState;
import com.amazon.cosmos.ui.help.events.GotoHelpEvent;
import com.amazon.cosmos.ui.help.model.HelpKey;
import com.amazon.cosmos.utils.UIUtils;

import org.greenrobot.eventbus.EventBus;

public class ResidenceActionTextBindingAdapter {
    /**
     * state must not be null: a null fails the comparison and then throws on getTextRes().
     */
    public static void setGarageDoorStateText(final TextView textView, final GarageDoorOperationState state) {
        if (state == GarageDoorOperationState.STATE_NOT_FULLY_CLOSED) {
            showGarageDoorClosedHelpText(textView);
        } else {
            textView.setText(state.getTextRes());
        }
    }

    /**
     * Reads the message and link text from resources and hands both, with a click span, to
     * UIUtils.linkify, then shows the result. LinkMovementMethod must be set, or taps on the span
     * never reach onClick.
     */
    private static void showGarageDoorClosedHelpText(final TextView statusTextView) {
        final Context context = statusTextView.getContext();
        final String groundhogLongCartridgeText = context
                .getString(R.string.residence_action_text_binding_adapter_text);
        final String faqLinkText = context.getString(R.string.residence_action_text_binding_adapter_faq_link_text);
        final UIUtils uiUtils = CosmosApplication.getInstance().getAppComponent().uiUtils();

        statusTextView.setMovementMethod(LinkMovementMethod.getInstance());
        statusTextView.setText(uiUtils.linkify(groundhogLongCartridgeText, faqLinkText,
                new NoUnderlineClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // The bus is looked up when the link is tapped. DeliveryDetailsActivity,
                        // while resumed, is one subscriber that routes such events through its
                        // HelpRouter.
                        EventBus eventBus = CosmosApplication.getInstance().getAppComponent().eventBus();
                        eventBus.post(new GotoHelpEvent(HelpKey.IN_GARAGE_URL_HALF_CLOSED));
                    }
                }));
    }

    /**
     * STATE_OFFLINE and STATE_OFFLINE_OOBE share the linked path; every other non-null state just
     * uses its own text resource.
     */
    public static void setLockOperationText(final TextView textView, final LockOperationState state) {
        if (state == LockOperationState.STATE_OFFLINE || state == LockOperationState.STATE_OFFLINE_OOBE) {
            showLockOfflineText(textView, state);
        } else {
            textView.setText(state.getTextRes());
        }
    }

    private static void showLockOfflineText(final TextView statusTextView, final LockOperationState state) {
        final Context context = statusTextView.getContext();
        // Only the message differs by state: STATE_OFFLINE uses lock_operation_state_offline and
        // STATE_OFFLINE_OOBE, the only other state that reaches here, uses the oobe variant. The
        // second string is the same for both.
        final String groundhogOfflineFlyoverText = context
                .getString(state == LockOperationState.STATE_OFFLINE ? R.string.lock_operation_state_offline : R.string.lock_operation_state_offline_oobe);
        final String lockOfflineFlyoverText = context
                .getString(R.string.residence_action_text_binding_adapter_text_2);
        final UIUtils uiUtils = CosmosApplication.getInstance().getAppComponent().uiUtils();

        statusTextView.setMovementMethod(LinkMovementMethod.getInstance());
        statusTextView.setText(uiUtils.linkify(groundhogOfflineFlyoverText, lockOfflineFlyoverText,
                new NoUnderlineClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        EventBus eventBus = CosmosApplication.getInstance().getAppComponent().eventBus();
                        eventBus.post(new GotoHelpEvent(HelpKey.IN_HOME_LOCK_OFFLINE));
                    }
                }));
    }
}
