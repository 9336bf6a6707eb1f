package com.amazon.cosmos.ui.nudge.view.activity;

import com.amazon.cosmos.ui.help.HelpRouter;

import dagger.MembersInjector;

/**
 * Writes helpRouter directly, so the field must stay visible to this package.
 */
public final class VideolessToggleActivity_MembersInjector implements MembersInjector<VideolessToggleActivity> {
  public static void injectHelpRouter(VideolessToggleActivity instance, HelpRouter helpRouter) {
    instance.helpRouter = helpRouter;
  }
}
