/*
 * Each test gets a fresh in-memory Room database, built before it and closed after it, so no rows
 * carry over from one test to the next. The test inserts three models and then inserts one id
 * again. It then checks the vendor-and-type filter, the type-only query, a query value that holds
 * quotes, and finally clear.
 */
package com.amazon.cosmos.data.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;

import com.amazon.cosmos.data.model.ModelInfo;
import com.amazon.cosmos.storage.AppDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The lock and camera model lists of device setup, read from the app's Room database. */
@RunWith(RobolectricTestRunner.class)
public class ModelInfoDaoTest {

    private AppDatabase database;

    @Before
    public void openDatabase() {
        // Room rejects queries on the main thread unless they are allowed, and the DAO calls below
        // run on the Robolectric test thread, which is the main thread.
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries()
                .build();
    }

    @After
    public void closeDatabase() {
        database.close();
    }

    /**
     * Sets only the four fields that the queries filter on or the assertions read; a null
     * connection leaves that column null.
     */
    private static ModelInfo model(String id, String vendor, String type, String connection) {
        final ModelInfo model = new ModelInfo();
        model.setModelId(id);
        model.setVendorName(vendor);
        model.setDeviceType(type);
        model.setConnectionType(connection);
        return model;
    }

    @Test
    public void modelsAreFoundByVendorAndTypeAndReplacedByTheirId() {
        final ModelInfoDao dao = database.modelInfoDao();
        dao.insertAll(model("m1", "YALE", "LOCK", "Zwave"), model("m2", "YALE", "CAMERA", null),
                model("m3", "KWIKSET", "LOCK", null));
        // m1 is inserted again with another connection. The checks below expect one YALE lock
        // carrying "Cloud", so the same id replaces the row instead of adding a second one.
        dao.insert(model("m1", "YALE", "LOCK", "Cloud"));

        final List<ModelInfo> yaleLocks = dao.getModelInfosFiltered("YALE", "LOCK");
        assertEquals(1, yaleLocks.size());
        assertEquals("Cloud", yaleLocks.get(0).getConnectionType());
        // LOCK matches m1 (YALE) and m3 (KWIKSET), giving 2; m2 is a CAMERA and does not match.
        assertEquals(2, dao.getModelInfos("LOCK").size());
        // A quote in a value is bound as data, not read as SQL.
        assertTrue(dao.getModelInfos("LOCK' OR '1'='1").isEmpty());

        dao.clear();
        // After clear, even YALE, which had two models, yields nothing.
        assertTrue(dao.findModelsByVendor("YALE").isEmpty());
    }
}
