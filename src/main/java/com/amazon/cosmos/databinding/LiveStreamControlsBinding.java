/*
 * Base binding for the live stream controls layout. It exposes the microphone and play-audio
 * buttons and holds the PieLiveStreamViewModel that the concrete binding observes and reads during
 * each binding pass.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LiveStreamControlsBinding extends ViewDataBinding {

    public final com.amazon.cosmos.ui.common.views.widgets.MicrophoneButton micButton;
    public final com.amazon.cosmos.ui.common.views.widgets.PlayAudioButton playButton;
    protected com.amazon.cosmos.ui.live.views.widgets.livestream.PieLiveStreamViewModel mViewModel;

    /**
     * Subclasses pass the microphone button first and the play button second.
     */
    protected LiveStreamControlsBinding(Object bindingComponent, View root, int localFieldCount,
                                        com.amazon.cosmos.ui.common.views.widgets.MicrophoneButton micButton,
                                        com.amazon.cosmos.ui.common.views.widgets.PlayAudioButton playButton) {
        super(bindingComponent, root, localFieldCount);
        this.micButton = micButton;
        this.playButton = playButton;
    }
}
