/*
 * Polls a remote instruction service for requests to upload logs and answers them.
 * schedulePeriodicJob registers this service with JobScheduler. On each run, onStartJob stores the
 * JobParameters in the shared field and hands an OTALogPullRunnable to a background executor. The
 * runnable fetches an access token and asks for instructions for every stored camera, then for the
 * app itself. It marks each matching instruction READ, uploads the logs, then marks it COMPLETE or
 * FAILED. At the end it calls jobFinished with the stored parameters, so jobParameters must be set
 * before the runnable is submitted.
 */
package com.amazon.cosmos.networking.otalogpull;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.devices.model.CameraDevice;
import com.amazon.cosmos.devices.model.PieDevice;
import com.amazon.cosmos.devices.model.PieDeviceIdentifier;
import com.amazon.cosmos.devices.persistence.CameraDeviceStorage;
import com.amazon.cosmos.networking.otalogpull.appmanagement.Instruction;
import com.amazon.cosmos.networking.otalogpull.appmanagement.InstructionActions;
import com.amazon.cosmos.networking.otalogpull.appmanagement.InstructionStatus;
import com.amazon.cosmos.networking.otalogpull.appmanagement.InstructionTypes;
import com.amazon.cosmos.ui.settings.models.AppSettings;
import com.amazon.cosmos.utils.DeviceUtils;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.ThreadUtils;
import com.amazon.identity.auth.device.api.TokenKeys;
import com.amazon.identity.auth.device.api.TokenManagement;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Future;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class OTALogPullJobService extends JobService {

    private static final String LOG_TAG = LogUtils.getTag(JobService.class);

    /**
     * Hand-off between onStartJob, which writes it, and the runnable's final jobFinished call,
     * which reads it.
     */
    public JobParameters jobParameters;

    /**
     * Does the blocking network and upload work off the main thread; the service reference is kept
     * only to report the job as finished.
     */
    public static class OTALogPullRunnable implements Runnable {
        @Inject
        OTALogPullService otaLogPullService;
        @Inject
        AccountManager accountManager;
        @Inject
        String appVersion;
        @Inject
        TokenManagement tokenManagement;
        @Inject
        EventBus eventBus;
        @Inject
        LogUtils logUtils;
        @Inject
        DeviceUtils deviceUtils;
        @Inject
        CameraDeviceStorage cameraDeviceStorage;

        OTALogPullJobService jobService;

        public OTALogPullRunnable(final OTALogPullJobService jobService) {
            this.jobService = jobService;
            // Fills the @Inject fields through the application component; they stay null until
            // this call returns.
            CosmosApplication.getInstance().getAppComponent().inject(this);
        }

        /**
         * Returns false only when the instruction list request is unsuccessful; failures on single
         * instructions are logged and do not change the result. An IOException from any blocking
         * execute() escapes to the caller.
         */
        boolean processInstructions(final String access_token, final String serialNumber, final String deviceType) throws IOException {
            String packageName = CosmosApplication.getInstance().getPackageName();

            LogUtils.info(LOG_TAG, "call otaLogPullService.getAllInstructions "+ deviceType + " " + appVersion + " android " + packageName + " false");
            final Call<List<Instruction>> getAllInstructionsCall = otaLogPullService.getInstructions(access_token, serialNumber, deviceType, appVersion, "android", packageName, false);
            // execute() blocks the calling thread, which is why this code runs on the executor
            // rather than inside onStartJob.
            final Response<List<Instruction>> getAllInstructionsResponse = getAllInstructionsCall.execute();

            if (getAllInstructionsResponse.isSuccessful()) {
                List<Instruction> allInstructions = getAllInstructionsResponse.body();

                for (Instruction instruction : allInstructions) {
                    // Only UPLOAD plus LOGS is handled; any other pair, e.g. UPLOAD plus APP, gets
                    // no status update at all.
                    if (InstructionActions.UPLOAD.equals(instruction.getAction()) && InstructionTypes.LOGS.equals(instruction.getType())) {
                        // The instruction is marked READ before uploading; if that update is
                        // rejected, the upload is skipped for this instruction.
                        Response<Void> response = otaLogPullService.updateInstruction(access_token, serialNumber, instruction.getId(), InstructionStatus.READ.name(), deviceType).execute();
                        if (!response.isSuccessful()) {
                            LogUtils.warn(LOG_TAG, "updateSingleInstruction to READ failed id:" + instruction.getId());
                        } else {
                            try {
                                String tag;
                                // Compared with the same literal that run() passes for the app
                                // check; every other type is treated as a camera, looked up by
                                // serial number and type.
                                if ("A2HQ9LNFVG6CVT".equals(deviceType)) {
                                    // This is not a device but the Android app itself.
                                    tag = logUtils.uploadAppLogs();
                                } else {
                                    PieDeviceIdentifier pieDeviceIdentifier = new PieDeviceIdentifier(serialNumber, deviceType);
                                    PieDevice piedevice = cameraDeviceStorage.getPieDeviceByIdentifier(pieDeviceIdentifier);

                                    tag = logUtils.uploadDeviceLogs(piedevice);
                                }

                                LogUtils.info(LOG_TAG, "uploaded log with tag: " + tag);

                                // COMPLETE is posted only after the upload returned without
                                // throwing; a rejected COMPLETE update is only logged.
                                response = otaLogPullService.updateInstruction(access_token, serialNumber, instruction.getId(), InstructionStatus.COMPLETE.name(), deviceType).execute();
                                if (!response.isSuccessful()) {
                                    LogUtils.warn(LOG_TAG, "updateSingleInstruction to COMPLETE failed id:" + instruction.getId());
                                }
                            } catch (Exception e) {
                                // Any exception from the upload or the COMPLETE update lands here,
                                // and the instruction is marked FAILED; an IOException thrown by
                                // this FAILED update is not caught and leaves processInstructions.
                                LogUtils.error(LOG_TAG, "failed to upload log", e);

                                response = otaLogPullService.updateInstruction(access_token, serialNumber, instruction.getId(), InstructionStatus.FAILED.name(), deviceType).execute();
                                if (!response.isSuccessful()) {
                                    LogUtils.warn(LOG_TAG, "failed call to updateSingleInstruction to state FAILED");
                                }
                            }
                        }
                    }
                }
            } else {
                LogUtils.warn(LOG_TAG, "failed to get all instructions ... response code " + getAllInstructionsResponse.code());
                return false;
            }
            return true;
        }

        @Override
        public void run() {
            try {
                // A signed-out user skips all network work, but jobFinished below still runs.
                if (accountManager.isSignedIn()) {
                    final String access_token;

                    final Future<Bundle> tokenResult = tokenManagement
                            .getToken(accountManager.getAccountId(),
                                    TokenKeys.getAccessTokenKeyForPackage(CosmosApplication.getInstance().getPackageName()), null, null);

                    // get() blocks until the token request completes; the token string is read
                    // from the bundle under the value_key entry.
                    access_token = tokenResult.get().getString("value_key");

                    List<CameraDevice> cameraList = cameraDeviceStorage.getAll();

                    // Each stored camera gets its own instructions call with its serial number and
                    // device type setting. An exception for one device jumps to the catch below,
                    // skipping the remaining devices and the app check.
                    for (CameraDevice device : cameraList) {
                        if (!processInstructions(access_token, device.getSerialNumber(), device.getDeviceTypeSetting())) {
                            LogUtils.warn(LOG_TAG, "pollForLogPulls failed " + LogUtils.redact(device.getSerialNumber()) + " " + device.getDeviceType());
                        }
                    }

                    // also look for any instructions for the android app itself
                    if (!processInstructions(access_token, CosmosApplication.getInstance().getDeviceSerialNumber(), "A2HQ9LNFVG6CVT")) {
                        LogUtils.warn(LOG_TAG, "pollForLogPulls failed for this comppai app A2HQ9LNFVG6CVT");
                    }
                } else {
                    LogUtils.debug(LOG_TAG, "User not signed in, not performing log pull job");
                }
            } catch (Exception e) {
                LogUtils.error(LOG_TAG, "Exception", e);
            }
            // Reached after success, sign-out and caught exceptions alike; false tells
            // JobScheduler not to retry this run, while the periodic schedule continues.
            jobService.jobFinished(jobService.jobParameters, false);
        }
    }

    /**
     * Needs both an unmetered network and charging before a run starts. Scheduling under the same
     * job id replaces any job already registered with it, so repeated calls do not stack jobs.
     */
    public static void schedulePeriodicJob(final Context context) {
        ComponentName serviceName = new ComponentName(context, OTALogPullJobService.class);
        JobInfo.Builder builder = new JobInfo.Builder(AppSettings.uniqueOTALogPullJobId, serviceName);
        builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_UNMETERED);
        builder.setRequiresCharging(true);
        // every 30 minutes
        builder.setPeriodic(1800000L);

        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        jobScheduler.schedule(builder.build());
    }

    @Override
    public boolean onStartJob(final JobParameters params) {
        this.jobParameters = params;
        OTALogPullRunnable otaLogPullRunnable = new OTALogPullRunnable(this);
        ThreadUtils.getInstance().submit(otaLogPullRunnable);
        // true tells the scheduler that work continues asynchronously, so the job stays active
        // until jobFinished is called.
        return true;
    }

    @Override
    public boolean onStopJob(final JobParameters params) {
        // false asks JobScheduler not to reschedule the work if the system stops it early; the
        // submitted runnable is not interrupted here.
        return false;
    }
}
