/*
 * Informational setup screen whose only action is a Next button, which posts a payload-free
 * OOBENextStepEvent on the injected EventBus and leaves the choice of the next step to whichever
 * subscriber handles it. Injection runs in onCreate, before onCreateView wires the button, so
 * eventBus is set by the time a click arrives.
 */
package com.amazon.cosmos.ui.oobe.denali.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.events.OOBENextStepEvent;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class DenaliLocateProgrammingCodeFragment extends AbstractMetricsFragment {

    @Inject
    EventBus eventBus;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CosmosApplication.getInstance().getAppComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_denali_locate_programming_code, container, false);

        final Button next = root.findViewById(R.id.btnNext);
        next.setOnClickListener(v -> onNextClicked(v));

        return root;
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo("DENALI_LOCATE_CODE");
    }

    private void onNextClicked(View v) {
        // The event carries no data, so this screen neither knows nor chooses which step comes
        // next.
        eventBus.post(new OOBENextStepEvent<>());
    }
}
