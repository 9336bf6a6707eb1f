/*
 * Creates the KinesisRecorder from AppModule.provideKinesisRecorder, given a Context and a
 * CognitoCachingCredentialsProvider. Both arrive as Providers and are resolved only when get()
 * runs, so the credentials object is not requested until a recorder is. get() collects the
 * arguments, and the static method calls the module and checks for null.
 */
package com.amazon.cosmos.dagger;

import android.content.Context;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisRecorder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideKinesisRecorderFactory implements Factory<KinesisRecorder> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * A Provider that wraps the credentials provider; get() unwraps it once per call.
   */
  private final Provider<CognitoCachingCredentialsProvider> cognitoCredentialsProvider;

  public AppModule_ProvideKinesisRecorderFactory(AppModule module,
      Provider<Context> contextProvider,
      Provider<CognitoCachingCredentialsProvider> cognitoCredentialsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.cognitoCredentialsProvider = cognitoCredentialsProvider;
  }

  @Override
  public KinesisRecorder get() {
    return provideKinesisRecorder(module, contextProvider.get(), cognitoCredentialsProvider.get());
  }

  public static AppModule_ProvideKinesisRecorderFactory create(AppModule module,
      Provider<Context> contextProvider,
      Provider<CognitoCachingCredentialsProvider> cognitoCredentialsProvider) {
    return new AppModule_ProvideKinesisRecorderFactory(module, contextProvider, cognitoCredentialsProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static KinesisRecorder provideKinesisRecorder(AppModule instance, Context context,
      CognitoCachingCredentialsProvider cognitoCredentialsProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideKinesisRecorder(context, cognitoCredentialsProvider));
  }
}
