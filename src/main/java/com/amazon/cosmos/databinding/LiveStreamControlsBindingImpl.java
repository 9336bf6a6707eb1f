/*
 * Keeps the live stream microphone and play-audio buttons in step with a PieLiveStreamViewModel.
 * setViewModel and property callbacks set dirty bits: 0x1 for the whole model, 0x2 for the audio
 * label, 0x4 for mute state, 0x8 for playback state, 0x10 for the recording flag, and 0x20 from
 * invalidateAll. executeBindings takes and clears the mask, calls only the getters whose mask
 * overlaps the dirty bits, then applies visibility, content descriptions and button state. No view
 * has an id, so mapBindings fills all three slots without an id table.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.ui.live.views.widgets.livestream.PieLiveStreamViewModel;

public class LiveStreamControlsBindingImpl extends LiveStreamControlsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public LiveStreamControlsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LiveStreamControlsBindingImpl(DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        // Slot 2 is the microphone button, slot 1 the play button and slot 0 the root; the view
        // model is the one observed field.
        super(bindingComponent, root, 1,
                (com.amazon.cosmos.ui.common.views.widgets.MicrophoneButton) bindings[2],
                (com.amazon.cosmos.ui.common.views.widgets.PlayAudioButton) bindings[1]);
        this.micButton.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 lies inside each of the masks 0x23, 0x25, 0x29 and 0x31, so every view update
            // runs on the next pass.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.amazon.cosmos.ui.live.views.widgets.livestream.PieLiveStreamViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.amazon.cosmos.ui.live.views.widgets.livestream.PieLiveStreamViewModel ViewModel) {
        // Observing the model as field 0 routes its property changes to onViewModelChanged.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((com.amazon.cosmos.ui.live.views.widgets.livestream.PieLiveStreamViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Returns true only for the five listed ids. playAudioButtonContentDescription leads to
     * getAudioLabel, playAudioButtonState to getMuteState, playbackState to getPlaybackState, and
     * micEnabled to isAudioRecordingOn.
     */
    private boolean onViewModelChanged(com.amazon.cosmos.ui.live.views.widgets.livestream.PieLiveStreamViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.playAudioButtonContentDescription) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.playAudioButtonState) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.playbackState) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.micEnabled) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.amazon.cosmos.ui.live.views.widgets.livestream.PieLiveStreamViewModel viewModel = mViewModel;

        int viewModelMuteState = 0;
        java.lang.String viewModelAudioLabel = null;
        java.lang.String micButtonAndroidContentDescription = null;
        boolean viewModelPlaybackStatePLAYING = false;
        com.amazon.cosmos.ui.live.views.widgets.livestream.PieLiveStreamViewModel.PlaybackState viewModelPlaybackState = null;
        boolean viewModelAudioRecordingOn = false;

        // 0x3f covers every input bit. For example, a playbackState change gives 0x8, which
        // overlaps only 0x29, so only the playback state is read again and the two visibilities
        // reapplied.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x23L) != 0) {
                if (viewModel != null) {
                    viewModelAudioLabel = viewModel.getAudioLabel();
                }
            }

            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    viewModelAudioRecordingOn = viewModel.isAudioRecordingOn();
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModelAudioRecordingOn) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // Recording on selects the first microphone description string and off selects the
                // second; a null model leaves the flag false, so the second string is used.
                micButtonAndroidContentDescription = viewModelAudioRecordingOn ? micButton.getResources().getString(R.string.live_stream_controls_mic_button_android_content_description) : micButton.getResources().getString(R.string.live_stream_controls_mic_button_android_content_description_2);
            }

            if ((dirtyFlags & 0x29L) != 0) {

                if (viewModel != null) {
                    viewModelPlaybackState = viewModel.getPlaybackState();
                }

                // True only for PLAYING; a null model leaves the state null, which gives false.
                viewModelPlaybackStatePLAYING = (viewModelPlaybackState) == (PieLiveStreamViewModel.PlaybackState.PLAYING);
            }

            if ((dirtyFlags & 0x25L) != 0) {

                if (viewModel != null) {
                    viewModelMuteState = viewModel.getMuteState();
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Content descriptions are set only when getBuildSdkInt reports 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.micButton.setContentDescription(micButtonAndroidContentDescription);
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Both buttons get the same visibility, driven by whether playback is PLAYING.
            ViewBindingAdapter.setViewVisibility(this.micButton, viewModelPlaybackStatePLAYING);
            ViewBindingAdapter.setViewVisibility(this.playButton, viewModelPlaybackStatePLAYING);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.playButton.setContentDescription(viewModelAudioLabel);
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // A null model gives mute state 0.
            this.playButton.setButtonState(viewModelMuteState);
        }
    }
}
