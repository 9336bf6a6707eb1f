/*
 * Gives VideoClipDetailFragment its view model: injectMembers takes one value from the provider
 * and stores it in the fragment's package-visible field.
 */
package com.amazon.cosmos.ui.videoclips.fragments;

import com.amazon.cosmos.videoclips.ui.viewmodels.VideoClipViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoClipDetailFragment_MembersInjector implements MembersInjector<VideoClipDetailFragment> {
  @Override
  public void injectMembers(VideoClipDetailFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(
      VideoClipDetailFragment instance, VideoClipViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  private final Provider<VideoClipViewModel> viewModelProvider;

  private VideoClipDetailFragment_MembersInjector(
      Provider<VideoClipViewModel> viewModelProvider) {
    // A Java assert, so it is checked only when assertions are enabled. The private constructor
    // leaves create as the only way to build an injector.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<VideoClipDetailFragment> create(
      Provider<VideoClipViewModel> viewModelProvider) {
    return new VideoClipDetailFragment_MembersInjector(viewModelProvider);
  }
}
