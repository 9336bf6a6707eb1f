/*
 * Builds the fixed list shown when adding a user: a hidden, non-clickable headline followed by two
 * tappable rows. Clicking a row posts a ManuallyAddGuestEvent on the injected EventBus carrying a
 * role id, full access for the first row and legacy guest for the second. Subscribers to that
 * event decide what happens next.
 */
package com.amazon.cosmos.ui.guestaccess.viewModels;

import com.amazon.cosmos.R;
import com.amazon.cosmos.ui.common.views.fragments.VerticalListViewFragment;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.ui.guestaccess.data.profiles.RoleId;
import com.amazon.cosmos.ui.guestaccess.events.ManuallyAddGuestEvent;
import com.amazon.cosmos.ui.settings.viewModels.SettingsItemNormalViewModel;
import com.amazon.cosmos.ui.settings.viewModels.SettingsItemTextViewModel;
import com.amazon.cosmos.utils.ResourceHelper;

import org.greenrobot.eventbus.EventBus;

public class AddANewUserViewModel extends VerticalListViewFragment.ViewModel {
    private final EventBus eventBus;

    public AddANewUserViewModel(EventBus eventBus) {
        this.eventBus = eventBus;
        // Clears any items the base view model already holds, so the list contains exactly these
        // three entries.
        this.items.clear();
        this.items.add(new SettingsItemTextViewModel.Builder().setText(ResourceHelper.getString(R.string.add_a_new_user_text)).setClickable(false).setVisible(false).setViewType(SettingsItemTextViewModel.ViewType.HEADLINE).build());
        // Only this row shows an arrow; both rows are highlighted and limited to two lines.
        this.items.add(new SettingsItemNormalViewModel.Builder().setIconRes(R.drawable.ic_add_full_access).setTitleRes(R.string.add_a_new_user_title_2).setSummaryRes(R.string.add_a_new_user_summary_2).highlight().setMaxLines(2).setClickListener(item -> postFullAccessEvent(item)).setShowsArrow(true).build());
        this.items.add(new SettingsItemNormalViewModel.Builder().setIconRes(R.drawable.ic_add_guest).setTitleRes(R.string.add_a_new_user_title).setSummaryRes(R.string.add_a_new_user_summary).highlight().setMaxLines(2).setClickListener(item -> postLegacyGuestEvent(item)).build());
    }

    /**
     * The clicked item is ignored; the role id in the event is all that subscribers receive.
     */
    private void postFullAccessEvent(BaseListItem baseListItem) {
        this.eventBus.post(new ManuallyAddGuestEvent(RoleId.FULL_ACCESS.getRoleId()));
    }

    private void postLegacyGuestEvent(BaseListItem baseListItem) {
        this.eventBus.post(new ManuallyAddGuestEvent(RoleId.LEGACY_GUEST.getRoleId()));
    }
}
