/*
 * Renders one welcome page from up to six resource ids carried in its arguments Bundle.
 * newInstance, or a subclass through createArgs, stores the ids under fixed keys. onCreateView
 * injects dependencies, inflates the layout, looks up the six views and calls populateViews, which
 * reads the same keys back. The image, title and subtitle ids are used as given, while a zero id
 * marks the extra subtext, additional text and caveat as absent.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.utils.UIUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class OOBEWelcomeFragment extends Fragment {
    @Inject
    protected UIUtils uiUtils;

    @Inject
    protected EventBus eventBus;

    /**
     * Protected so that subclasses overriding populateViews can reach the views found in
     * onCreateView.
     */
    protected ImageView imageView;
    protected TextView titleText;
    protected TextView subtitleText;
    protected TextView subtextExtraText;
    protected TextView additionalText;
    protected TextView caveatText;

    /**
     * These keys must match the ones read in populateViews exactly, including the spelling of the
     * additional-text key.
     */
    protected static Bundle createArgs(int imageResourceId,
                                       int textStringId,
                                       int subtextStringId,
                                       int subtextExtraStringId,
                                       int additionalTextStringId,
                                       int caveatStringId) {
        Bundle args = new Bundle();
        args.putInt("key_image_id", imageResourceId);
        args.putInt("key_text_string_id", textStringId);
        args.putInt("key_subtext_string_id", subtextStringId);
        args.putInt("key_subtext_extra_string_id", subtextExtraStringId);
        args.putInt("key_addtional_string_id", additionalTextStringId);
        args.putInt("key_caveat_string_id", caveatStringId);
        return args;
    }

    public static OOBEWelcomeFragment newInstance(int imageResourceId,
                                                  int textStringId,
                                                  int subtextStringId,
                                                  int subtextExtraStringId,
                                                  int additionalTextStringId,
                                                  int caveatStringId) {
        OOBEWelcomeFragment fragment = new OOBEWelcomeFragment();
        fragment.setArguments(createArgs(imageResourceId,
                textStringId,
                subtextStringId,
                subtextExtraStringId,
                additionalTextStringId,
                caveatStringId));
        return fragment;
    }

    protected void populateViews() {
        imageView.setImageDrawable(getActivity().getDrawable(getArguments().getInt("key_image_id")));
        titleText.setText(getString(getArguments().getInt("key_text_string_id")));
        subtitleText.setText(getString(getArguments().getInt("key_subtext_string_id")));

        // getInt falls back to 0 for a missing key, so a missing id and a zero id are treated the
        // same; the extra subtext is only ever made visible here and otherwise keeps the layout's
        // visibility.
        if (getArguments().getInt("key_subtext_extra_string_id", 0) != 0) {
            subtextExtraText.setText(getString(getArguments().getInt("key_subtext_extra_string_id")));
            subtextExtraText.setVisibility(View.VISIBLE);
        }
        // Unlike the extra subtext, the additional text and the caveat are hidden explicitly when
        // their id is 0.
        if (getArguments().getInt("key_addtional_string_id", 0) != 0) {
            additionalText.setText(getString(getArguments().getInt("key_addtional_string_id")));
        } else {
            additionalText.setVisibility(View.GONE);
        }
        if (getArguments().getInt("key_caveat_string_id", 0) != 0) {
            // setText with a resource id resolves the string itself, which gives the same result
            // as the getString calls above.
            caveatText.setText(getArguments().getInt("key_caveat_string_id"));
        } else {
            caveatText.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injected here rather than in onCreate, which still comes before populateViews runs.
        CosmosApplication.getInstance().getAppComponent().inject(this);

        View view = inflater.inflate(R.layout.fragment_oobe_welcome, container, false);
        imageView = view.findViewById(R.id.intro_image);
        titleText = view.findViewById(R.id.intro_title);
        subtitleText = view.findViewById(R.id.intro_subtext);
        subtextExtraText = view.findViewById(R.id.intro_subtext_extra);
        additionalText = view.findViewById(R.id.intro_additional_text);
        caveatText = view.findViewById(R.id.intro_intro_caveat_text);

        populateViews();
        return view;
    }
}
