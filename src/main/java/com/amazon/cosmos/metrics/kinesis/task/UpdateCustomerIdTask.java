/*
 * Fetches the customer record from the Acis client and stores its encrypted customer id through
 * AccountManager when no id is stored yet. The constructor fills both dependencies from the
 * application's Dagger component, so the application instance must exist before a task is created.
 * updateCustomerId returns at once. The network call and the save run on an RxJava io thread, and
 * errors from either are only logged.
 */
package com.amazon.cosmos.metrics.kinesis.task;

import com.amazon.acis.GetCustomerRecordResponse;
import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.networking.acis.AcisClient;
import com.amazon.cosmos.utils.LogUtils;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.apache.commons.lang.StringUtils;

public class UpdateCustomerIdTask {
    private static final String LOG_TAG = LogUtils.getTag(UpdateCustomerIdTask.class);

    @Inject
    AcisClient acisClient;

    @Inject
    AccountManager accountManager;

    public UpdateCustomerIdTask() {
        CosmosApplication.getInstance().getAppComponent().inject(this);
    }

    /**
     * Runs on the io thread, because the chain has no observeOn.
     */
    private void saveCustomerId(final GetCustomerRecordResponse response) throws Exception {
        // save cid in storage
        accountManager.updateEncryptedCustomerId(response.getEncryptedCustomerId());

        LogUtils.log("Successfully updated cid in storage");
    }

    public void updateCustomerId() {
        // if cid is already present in storage, skip update
        if (StringUtils.isNotBlank(accountManager.getTrimmedCustomerId())) {
            LogUtils.log("Skipping update customer id task");
            return;
        }

        // filter turns the Single into a Maybe that completes without saving when the check fails.
        // subscribe sends a kept response to saveCustomerId and any error, from the fetch or the
        // save, to logUpdateError.
        Single.fromCallable(this::fetchCustomerRecord)
                .subscribeOn(Schedulers.io())
                .filter(UpdateCustomerIdTask::hasCustomerRecord)
                .subscribe(this::saveCustomerId,
                        UpdateCustomerIdTask::logUpdateError);
    }

    private GetCustomerRecordResponse fetchCustomerRecord() throws Exception {
        return acisClient.getCustomerRecord();
    }

    private static boolean hasCustomerRecord(GetCustomerRecordResponse response) throws Exception {
        return response != null;
    }

    private static void logUpdateError(Throwable throwable) throws Exception {
        LogUtils.error(LOG_TAG, "Failed to update cid", throwable);
    }
}
