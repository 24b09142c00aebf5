/*
 * Robolectric tests of the network services that RetrofitManager builds, run against the local
 * stub server, and of two database helpers: QueryUtils reading the puzzle database shipped in
 * assets, and DBhelper.queryAllSerial reading through DbUtils. The singletons are cleared first so
 * that RetrofitManager is rebuilt for this test's Application.
 */
package com.r.xiangqia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.JsonObject;
import com.lidroid.xutils.DbUtils;
import com.r.xiangqia.api.KeyNetService;
import com.r.xiangqia.api.RetrofitManager;
import com.r.xiangqia.api.VideoNetService;
import com.r.xiangqia.database.DBhelper;
import com.r.xiangqia.database.QueryUtils;
import com.r.xiangqia.model.CanpuBean;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The service calls through RetrofitManager against the stub server, and the database helpers. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    /**
     * The test Application, used as the context for the services and the databases.
     */
    private Context app;

    @Before
    public void setUp() throws Exception {
        Support.resetSingletons();
        Support.startStubServer();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void keysAnswerForTheAppAndRefuseAnUnknownOne() {
        KeyNetService keys = RetrofitManager.getInstance(app).getKeyRetrofit().create(KeyNetService.class);
        // blockingFirst waits for the first answer, so the parsed JSON body is read right away.
        JsonObject answer = keys.getKeys(BuildConfig.APPLICATION_ID).blockingFirst();
        assertEquals(200, answer.get("code").getAsInt());
        assertEquals("ad", answer.getAsJsonArray("data").get(0).getAsJsonObject().get("name").getAsString());
        // An unknown package still gets a JSON answer, with 404 in its code field, rather than a
        // failed call.
        assertEquals(404, keys.getKeys("other.app").blockingFirst().get("code").getAsInt());
    }

    @Test
    public void downloadStreamsTheMediaFile() throws Exception {
        VideoNetService videos = RetrofitManager.getInstance(app).getVideoRetrofit().create(VideoNetService.class);
        // The data field of the video answer is a media URL that download then fetches;
        // blockingLast waits for the last emission and string() reads the whole body.
        String url = videos.getVideo("v_hai05x_2").blockingFirst().get("data").getAsString();
        assertEquals("placeholder media v_hai05x_2\n", videos.download(url).blockingLast().string());
    }

    @Test
    public void puzzleDatabaseIsReadFromAssets() {
        // The asset database is opened with a Robolectric-built activity as its context.
        SQLiteDatabase db = DBhelper.getLocaLiteDatabase(Robolectric.setupActivity(android.app.Activity.class), "xiangqi.sqlite");
        List<CanpuBean> all = QueryUtils.queryAll(db, "xiangqi", null);
        // All 38 shipped rows come back, and the first row's picture URL points at the stub
        // server.
        assertEquals(38, all.size());
        assertEquals("http://127.0.0.1:18765/pic/宝骓奋武/1.png", all.get(0).getUrl());
        assertEquals(38, QueryUtils.queryByFlag(db, "xiangqi", 0).size());   // every shipped row has pid 0
        assertEquals(0, QueryUtils.queryByFlag(db, "xiangqi", 3).size());
        // A null database gives null from both queries rather than throwing.
        assertNull(QueryUtils.queryAll(null, "xiangqi", null));
        assertNull(QueryUtils.queryByFlag(null, "xiangqi", 0));
    }

    @Test
    public void serialRowsAreReadThroughDbUtils() {
        DbUtils db = DBhelper.getDB(app, "canpu.db", 1, "CanpuBean");
        assertNull(DBhelper.queryAllSerial(db, "CanpuBean"));        // no table yet: the error is caught
        // The table is created with raw SQL in the same database file that DbUtils opened, so the
        // helper's next query finds the row.
        SQLiteDatabase raw = app.openOrCreateDatabase("canpu.db", Context.MODE_PRIVATE, null);
        raw.execSQL("CREATE TABLE CanpuBean (url TEXT, flag INTEGER)");
        raw.execSQL("INSERT INTO CanpuBean (url, flag) VALUES (?, ?)", new Object[]{"http://127.0.0.1:18765/pic/逼走乌江/2.png", 1});
        List<CanpuBean> rows = DBhelper.queryAllSerial(db, "CanpuBean");
        assertEquals(1, rows.size());
        assertEquals("http://127.0.0.1:18765/pic/逼走乌江/2.png", rows.get(0).getUrl());
        // A null DbUtils also gives null.
        assertNull(DBhelper.queryAllSerial(null, "CanpuBean"));
    }
}
