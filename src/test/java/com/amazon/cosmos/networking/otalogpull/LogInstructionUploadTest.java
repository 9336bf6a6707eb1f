/*
 * Runs the log-pull job once against a local BackendServer that holds an upload-logs instruction
 * for one camera, then checks the server's record of the instruction's status and the uploads it
 * received. setUp signs in and syncs devices before the job starts, so the account and its devices
 * are in place when the job runs.
 */
package com.amazon.cosmos.networking.otalogpull;

import static com.amazon.cosmos.MainLooper.idleUntil;
import static com.amazon.cosmos.MainLooper.syncDevices;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.amazon.cosmos.CosmosApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import backend.BackendServer;

/**
 * Log pull: the job finds the backend's UPLOAD LOGS instruction for the customer's camera, has the camera
 * upload its logs and marks the instruction complete.
 */
@RunWith(RobolectricTestRunner.class)
public class LogInstructionUploadTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // Port 8765 is the one the default service endpoints use (as PersistentStorageTest
        // asserts), so no endpoint has to be stored.
        backend = BackendServer.start(8765);
        CosmosApplication.getInstance().getAppComponent().accountManager().registerAccount(null, null);
        syncDevices();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void theCamerasLogInstructionUploadsItsLogsAndEndsComplete() throws Exception {
        OTALogPullJobService job = Robolectric.buildService(OTALogPullJobService.class).create().get();
        // Called with null parameters; completion is read from the shadow's finished flag, not
        // from this return value.
        job.onStartJob(null);
        // The job finishes asynchronously, so the looper is idled until it reports done; asserting
        // earlier would find the instruction not yet complete.
        idleUntil(() -> shadowOf(job).getIsJobFinished());

        assertEquals("COMPLETE", backend.getInstructionStatus("G0000000000001AB", "instruction-1"));
        assertTrue(Arrays.toString(backend.getLogUploads()),
                Arrays.stream(backend.getLogUploads()).anyMatch(upload -> upload.startsWith("G0000000000001AB ")));
    }
}
