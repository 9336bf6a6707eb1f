/*
 * Exposes a title built from the account manager's first name and a click listener that posts
 * InitiateVendorLinkEvent on the event bus. The title is formatted once at construction, so it
 * does not follow later changes to the name.
 */
package com.amazon.cosmos.ui.oobe.viewModels;

import android.content.Context;
import android.view.View;

import androidx.databinding.BaseObservable;

import com.amazon.cosmos.R;
import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.ui.oobe.accountLink.events.InitiateVendorLinkEvent;
import com.amazon.cosmos.utils.DebouncingOnClickListener;
import com.amazon.cosmos.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;

public class DenaliOOBEAccountExistsViewModel extends BaseObservable {
    private static final String LOG_TAG = LogUtils.tag(DenaliOOBEAccountExistsViewModel.class);

    private final EventBus eventBus;

    public View.OnClickListener linkAccountClickListener = new DebouncingOnClickListener() {
        @Override
        public void onDebouncedClick(final View view) {
            // Posts the event rather than navigating itself, so whatever subscribes to the bus
            // decides what linking does.
            eventBus.post(new InitiateVendorLinkEvent());
            LogUtils.debug(LOG_TAG, "link account clicked");
        }
    };

    private String title;

    public DenaliOOBEAccountExistsViewModel(final Context context,
                                            final AccountManager accountManager,
                                            final EventBus eventBus) {
        this.eventBus = eventBus;
        // The first name fills the format argument of the title string resource.
        this.title = context.getString(R.string.denali_oobe_account_exists_title,
                accountManager.getFirstName());
    }

    public String getTitle() {
        return title;
    }
}
