/*
 * Supplies OTAModel instances to Dagger as a Factory. The constructor only stores the module and
 * six providers. Each get() resolves all six providers afresh and hands the values to the static
 * provideOTAModel. That method calls OTAModule.createOTAModel and rejects a null result. Nothing
 * is cached here, and the module builds a new StoreOTAModel on every call, so every get() returns
 * a new instance.
 */
package com.amazon.cosmos.dagger;

import com.amazon.cosmos.data.ServiceConfigurations;
import com.amazon.cosmos.ota.OTAModel;
import com.amazon.cosmos.ota.StoreOTAModel;
import com.amazon.cosmos.storage.PersistentStorageManager;
import com.amazon.cosmos.utils.OSUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OTAModule_ProvidesOTAModelFactory implements Factory<OTAModel> {
  /**
   * The module that does the real construction; it is held so that the instance method can pass it
   * to the static overload.
   */
  private OTAModule module;

  /**
   * Providers are held instead of values so that each get() pulls current instances; nameProvider
   * supplies the string passed on as packageName.
   */
  private Provider<PersistentStorageManager> storageManagerProvider;
  private Provider<SchedulerProvider> schedulerProvider;
  private Provider<ServiceConfigurations> configurationsProvider;
  private Provider<StoreOTAModel.DialogProvider> dialogProvider;
  private Provider<String> nameProvider;
  private Provider<OSUtils> osUtilsProvider;

  public OTAModule_ProvidesOTAModelFactory(OTAModule module,
                                           Provider<PersistentStorageManager> storageManagerProvider,
                                           Provider<SchedulerProvider> schedulerProvider,
                                           Provider<ServiceConfigurations> configurationsProvider,
                                           Provider<StoreOTAModel.DialogProvider> dialogProvider,
                                           Provider<String> nameProvider,
                                           Provider<OSUtils> osUtilsProvider) {
    this.module = module;
    this.storageManagerProvider = storageManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.configurationsProvider = configurationsProvider;
    this.dialogProvider = dialogProvider;
    this.nameProvider = nameProvider;
    this.osUtilsProvider = osUtilsProvider;
  }

  /**
   * This static entry point only forwards to the constructor, so no dependency is resolved until
   * get() is called.
   */
  public static OTAModule_ProvidesOTAModelFactory create(OTAModule module,
                                                         Provider<PersistentStorageManager> storageManagerProvider,
                                                         Provider<SchedulerProvider> schedulerProvider,
                                                         Provider<ServiceConfigurations> configurationsProvider,
                                                         Provider<StoreOTAModel.DialogProvider> dialogProvider,
                                                         Provider<String> nameProvider,
                                                         Provider<OSUtils> osUtilsProvider) {
    return new OTAModule_ProvidesOTAModelFactory(module, storageManagerProvider, schedulerProvider,
        configurationsProvider, dialogProvider, nameProvider, osUtilsProvider);
  }

  @Override
  public OTAModel get() {
    // Factory's contract method; every call resolves the dependencies again and builds a new
    // model.
    return provideOTAModel();
  }

  public OTAModel provideOTAModel() {
    // The values are fetched in createOTAModel's parameter order, not StoreOTAModel's:
    // dialogProvider.get() runs before nameProvider.get() and osUtilsProvider.get().
    return provideOTAModel(
        module,
        storageManagerProvider.get(),
        schedulerProvider.get(),
        configurationsProvider.get(),
        dialogProvider.get(),
        nameProvider.get(),
        osUtilsProvider.get());
  }

  public static OTAModel provideOTAModel(OTAModule module,
                                         PersistentStorageManager psm,
                                         SchedulerProvider provider,
                                         ServiceConfigurations configs,
                                         StoreOTAModel.DialogProvider dialogProvider,
                                         String packageName,
                                         OSUtils osUtils) {
    // If the module returns null, checkNotNull throws NullPointerException with this message, so
    // callers of get() never receive null.
    return Preconditions.checkNotNull(
        module.createOTAModel(psm, provider, configs, dialogProvider, packageName, osUtils),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
