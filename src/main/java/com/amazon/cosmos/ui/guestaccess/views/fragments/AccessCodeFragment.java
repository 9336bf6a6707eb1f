/*
 * Shows the virtual key that the current user profile holds for one access point, followed by an
 * explanatory text whose link opens a help page. newInstance stores the access point id in the
 * arguments. onCreate injects dependencies and then has the view model build its list from that
 * id. onResume posts the toolbar title. The rows live in the inherited view model's item list,
 * which the base list fragment reaches through getViewModel.
 */
package com.amazon.cosmos.ui.guestaccess.views.fragments;

import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.data.userprofile.UserProfileRepository;
import com.amazon.cosmos.events.ChangeToolbarTextEvent;
import com.amazon.cosmos.ui.common.views.fragments.VerticalListViewFragment;
import com.amazon.cosmos.ui.common.views.widgets.NoUnderlineClickableSpan;
import com.amazon.cosmos.ui.help.events.GotoHelpEvent;
import com.amazon.cosmos.ui.help.model.HelpKey;
import com.amazon.cosmos.ui.settings.viewModels.SettingsItemNormalViewModel;
import com.amazon.cosmos.ui.settings.viewModels.SettingsItemTextViewModel;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.UIUtils;

import java.util.Objects;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class AccessCodeFragment extends VerticalListViewFragment {

    @Inject
    AccessCodeViewModel viewModel;

    @Inject
    EventBus eventBus;

    /**
     * The id is stored under the same "accesspoint_id" key that onCreate reads, so the two keys
     * must stay identical; with a mismatch, loadAccessCode would look up a null id.
     */
    public static AccessCodeFragment newInstance(final String accessPointId) {
        final Bundle args = new Bundle();
        args.putString("accesspoint_id", accessPointId);

        final AccessCodeFragment fragment = new AccessCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because viewModel stays null until the component fills it.
        CosmosApplication.getInstance().getAppComponent().inject(this);
        // requireNonNull throws when the fragment was built with its bare constructor instead of
        // newInstance, since then no arguments bundle exists. The key is loaded once per creation,
        // not on every resume.
        viewModel.loadAccessCode(Objects.requireNonNull(getArguments()).getString("accesspoint_id"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted on every resume so the title is set again when the user comes back from another
        // screen.
        eventBus.post(new ChangeToolbarTextEvent(R.string.access_code_title));
    }

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Keeps its repository, UI helper and event bus in final fields taken through the constructor;
     * it fills the inherited items list rather than holding rows of its own.
     */
    public static class AccessCodeViewModel extends ViewModel {
        private final UserProfileRepository userProfileRepository;
        private final UIUtils uiUtils;
        private final EventBus eventBus;

        public AccessCodeViewModel(UserProfileRepository userProfileRepository, UIUtils uiUtils,
                                   EventBus eventBus) {
            this.userProfileRepository = userProfileRepository;
            this.uiUtils = uiUtils;
            this.eventBus = eventBus;
        }

        /**
         * Rebuilds the list from scratch, and clearing first keeps repeated calls from stacking
         * duplicate rows. The first row shows the key as a highlighted summary with no arrow.
         */
        void loadAccessCode(String accessPointId) {
            final String virtualKey = userProfileRepository.getCurrentProfile().getVirtualKey(accessPointId);
            items.clear();
            items.add(new SettingsItemNormalViewModel.Builder()
                                            .setTitleRes(R.string.access_code_title_2)
                                            .setSummary(virtualKey)
                                            .highlight()
                                            .setShowsArrow(false)
                                            .build());
            // The link text is substituted into the formatted template, so the same string appears
            // inside the full text and linkify can find it there and attach the span to just that
            // part.
            final String text = ResourceHelper.getFormattedString(
                    R.string.access_code_text_2,
                    ResourceHelper.getString(R.string.access_code_text));

            // Turns the link part of the info text into a link to the help page
            final SpannableString linkedText = uiUtils
                    .linkify(text,
                             ResourceHelper.getString(R.string.access_code_text),
                             new NoUnderlineClickableSpan() {
                                @Override
                                public void onClick(final View view) {
                                    // Tapping the linked part posts a help event for the guest
                                    // text access key on the view model's bus.
                                    eventBus.post(new GotoHelpEvent(HelpKey.GUESTS_TEXT_ACCESS));
                                }
                             }
                             );

            // The row as a whole is not clickable; only the linked span inside the text reacts to
            // taps.
            items.add(new SettingsItemTextViewModel.Builder()
                    .setText(linkedText)
                    .setClickable(false)
                    .setVisible(false)
                    .build());
        }
    }
}
