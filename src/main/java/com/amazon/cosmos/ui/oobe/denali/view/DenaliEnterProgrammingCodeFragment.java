/*
 * Screen that collects a fixed-length code from the user and posts it on the event bus. onCreate
 * injects dependencies, reads a prefill value from the bundle built by newArguments, and loads the
 * required length from an integer resource. onCreateView keeps a reference to the error label.
 * onViewCreated prefills the input, opens the keyboard, and routes both the Enter key and the
 * submit button to submitCode. submitCode posts ProgrammingCodeEnteredEvent only when the text
 * length equals the required length; otherwise it shows an error naming that length, and any later
 * non-Enter key event hides the error again.
 */
package com.amazon.cosmos.ui.oobe.denali.view;

import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment;
import com.amazon.cosmos.ui.oobe.denali.events.ProgrammingCodeEnteredEvent;
import com.amazon.cosmos.utils.OSUtils;
import com.amazon.cosmos.utils.ResourceHelper;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class DenaliEnterProgrammingCodeFragment extends AbstractMetricsFragment {

    @Inject
    OSUtils osUtils;

    @Inject
    EventBus eventBus;

    private TextView messageView;
    private String initialCode;

    private int codeLength;

    /**
     * Builds the bundle onCreate expects, and the string under this key prefills the input; a null
     * value leaves the field empty, because setText treats null as empty text.
     */
    public static Bundle newArguments(String userProgrammedCode) {
        Bundle bundle = new Bundle(1);
        bundle.putString("programming_code", userProgrammedCode);
        return bundle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CosmosApplication.getInstance().getAppComponent().inject(this);
        // getArguments() must be non-null here, so the fragment has to be created with a bundle
        // such as the one from newArguments.
        initialCode = getArguments().getString("programming_code");
        // The length is read once; submitCode compares the input against it and showCodeError
        // formats it into the message.
        codeLength = ResourceHelper.getInteger(R.integer.denali_programming_code_length);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_denali_enter_programming_code, container, false);
        // Kept in a field because showCodeError and hideCodeError change its visibility long after
        // the view is built.
        messageView = view.findViewById(R.id.txtError);
        return view;
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo("DENALI_ENTER_CODE_SCREEN_NAME");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedState) {
        super.onViewCreated(view, savedState);

        EditText codeInput = view.findViewById(R.id.input_venus_code);
        setupInput(codeInput);

        final View submit = view.findViewById(R.id.btnSubmit);
        submit.setOnClickListener(v -> onSubmitClicked(codeInput, v));
    }

    private void setupInput(final EditText codeInput) {
        codeInput.setText(initialCode);
        codeInput.setOnKeyListener((v, keyCode, event) -> handleKey(v, keyCode, event));
        codeInput.requestFocus();

        osUtils.showSoftInput(codeInput);
    }

    // Submits on Enter release; any other key clears the error message.
    private boolean handleKey(View v, int keyCode, KeyEvent event) {
        // An Enter key-down also lands below and returns false, so only the key-up submits and the
        // input still sees the down event.
        if (event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            submitCode((EditText) v);
            return true;
        }

        hideCodeError();
        return false;
    }

    private void onSubmitClicked(EditText input, View v) {
        submitCode(input);
    }

    private void submitCode(EditText input) {
        Editable editable = input.getText();

        // Only the character count is checked, not the content: with a length of 6, "abc" shows
        // the error, while any six characters are posted.
        if (editable.length() != codeLength) {
            showCodeError();
            return;
        }

        eventBus.post(new ProgrammingCodeEnteredEvent(editable.toString()));

        // The keyboard is hidden only after a successful post, so it stays open while the user
        // corrects a code of the wrong length.
        osUtils.hideSoftInput(getActivity());
    }

    private void showCodeError() {
        // The length is turned into a string before it is formatted into the message.
        messageView.setText(getString(R.string.denali_enter_programming_code_message, String.valueOf(codeLength)));
        messageView.setVisibility(View.VISIBLE);
    }

    private void hideCodeError() {
        messageView.setVisibility(View.GONE);
    }
}
