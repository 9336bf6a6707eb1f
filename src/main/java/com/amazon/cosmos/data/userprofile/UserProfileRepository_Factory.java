/*
 * Supplies UserProfileRepository instances through Dagger's Factory interface from seven
 * Providers: an AcisClient, a UserProfileCache, an ObjectCloner, a
 * UserProfileRepositoryMetricsHelper, a GetProfileHandler, a PendingProfileSubjectWrapper and a
 * UserProfilePinChangeHandler. The constructor only stores the providers. get() pulls one value
 * from each provider and hands them to newInstance, which calls the repository constructor.
 * Whether the dependencies are shared between calls depends on what each Provider returns, not on
 * this class.
 */
package com.amazon.cosmos.data.userprofile;

import com.amazon.cosmos.data.memory.UserProfileCache;
import com.amazon.cosmos.networking.acis.AcisClient;
import com.amazon.cosmos.utils.ObjectCloner;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfileRepository_Factory implements Factory<UserProfileRepository> {
  private final Provider<AcisClient> acisClientProvider;

  private final Provider<UserProfileCache> userProfileCacheProvider;

  private final Provider<ObjectCloner> objectClonerProvider;

  private final Provider<UserProfileRepositoryMetricsHelper> metricsHelperProvider;

  private final Provider<GetProfileHandler> getProfileHandlerProvider;

  private final Provider<PendingProfileSubjectWrapper> pendingProfileSubjectWrapperProvider;

  private final Provider<UserProfilePinChangeHandler> pinChangeHandlerProvider;

  public UserProfileRepository_Factory(Provider<AcisClient> acisClientProvider,
      Provider<UserProfileCache> userProfileCacheProvider,
      Provider<ObjectCloner> objectClonerProvider,
      Provider<UserProfileRepositoryMetricsHelper> metricsHelperProvider,
      Provider<GetProfileHandler> getProfileHandlerProvider,
      Provider<PendingProfileSubjectWrapper> pendingProfileSubjectWrapperProvider,
      Provider<UserProfilePinChangeHandler> pinChangeHandlerProvider) {
    this.acisClientProvider = acisClientProvider;
    this.userProfileCacheProvider = userProfileCacheProvider;
    this.objectClonerProvider = objectClonerProvider;
    this.metricsHelperProvider = metricsHelperProvider;
    this.getProfileHandlerProvider = getProfileHandlerProvider;
    this.pendingProfileSubjectWrapperProvider = pendingProfileSubjectWrapperProvider;
    this.pinChangeHandlerProvider = pinChangeHandlerProvider;
  }

  @Override
  public UserProfileRepository get() {
    // Resolves the seven providers left to right in the same order as the repository's constructor
    // parameters. Every call constructs a new UserProfileRepository, even when the providers
    // return the same dependency objects.
    return newInstance(acisClientProvider.get(), userProfileCacheProvider.get(), objectClonerProvider.get(), metricsHelperProvider.get(), getProfileHandlerProvider.get(), pendingProfileSubjectWrapperProvider.get(), pinChangeHandlerProvider.get());
  }

  public static UserProfileRepository_Factory create(Provider<AcisClient> acisClientProvider,
      Provider<UserProfileCache> userProfileCacheProvider,
      Provider<ObjectCloner> objectClonerProvider,
      Provider<UserProfileRepositoryMetricsHelper> metricsHelperProvider,
      Provider<GetProfileHandler> getProfileHandlerProvider,
      Provider<PendingProfileSubjectWrapper> pendingProfileSubjectWrapperProvider,
      Provider<UserProfilePinChangeHandler> pinChangeHandlerProvider) {
    // Does the same as the public constructor and does no checking of its arguments, so a null
    // provider only surfaces when get() calls it.
    return new UserProfileRepository_Factory(acisClientProvider, userProfileCacheProvider, objectClonerProvider, metricsHelperProvider, getProfileHandlerProvider, pendingProfileSubjectWrapperProvider, pinChangeHandlerProvider);
  }

  public static UserProfileRepository newInstance(AcisClient acisClient,
      UserProfileCache userProfileCache, ObjectCloner objectCloner,
      UserProfileRepositoryMetricsHelper metricsHelper, GetProfileHandler getProfileHandler,
      PendingProfileSubjectWrapper pendingProfileSubjectWrapper,
      UserProfilePinChangeHandler pinChangeHandler) {
    // Lets a caller that already holds all seven dependencies build a repository without any
    // Providers. The argument order must match the repository constructor exactly.
    return new UserProfileRepository(acisClient, userProfileCache, objectCloner, metricsHelper, getProfileHandler, pendingProfileSubjectWrapper, pinChangeHandler);
  }
}
