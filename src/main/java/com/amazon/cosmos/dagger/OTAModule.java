/*
 * createOTAModel builds an OTAModel as a StoreOTAModel from storage, scheduling, service
 * configuration, dialog and OS helpers and a package name, for the factory in this package to
 * call.
 */
package com.amazon.cosmos.dagger;

import com.amazon.cosmos.data.ServiceConfigurations;
import com.amazon.cosmos.ota.OTAModel;
import com.amazon.cosmos.ota.StoreOTAModel;
import com.amazon.cosmos.storage.PersistentStorageManager;
import com.amazon.cosmos.utils.OSUtils;

class OTAModule
{
    OTAModel createOTAModel(PersistentStorageManager psm,
                            SchedulerProvider provider,
                            ServiceConfigurations configs,
                            StoreOTAModel.DialogProvider dialogProvider,
                            String packageName,
                            OSUtils osUtils)
    {
        // dialogProvider is passed last to the StoreOTAModel constructor, after osUtils.
        return new StoreOTAModel(psm, provider, configs, packageName, osUtils, dialogProvider);
    }
}
