package com.r.xiangqia;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.net.BindException;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Test support: the stub server, fresh app singletons for each test, waiting on background work. */
public final class Support {

    /** Starts the stub server on its configured port, unless an earlier test already did. */
    public static void startStubServer() throws Exception {
        try {
            StubServer.start(StubServer.configuredPort());
        } catch (BindException alreadyRunning) {
            // served by the earlier start
        }
    }

    /** The app's singletons outlive a test's Application: drop them so each test starts clean. */
    public static void resetSingletons() throws Exception {
        String[] classes = {"model.DatabaseManager", "utils.SPHelper", "utils.FileManager", "utils.MediaCacheManager",
                "api.RetrofitManager", "imageLoader.EasyImageLoader", "database.AssetsDatabaseManager"};
        for (String name : classes) {
            java.lang.reflect.Field field = Class.forName("com.r.xiangqia." + name).getDeclaredField("instance");
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    /** Taps a view, then lets the main looper run (ButterKnife's debounce re-arms there). */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity the app started, which must be of the given class, set up from its intent. */
    public static <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            Thread.sleep(20);
        }
    }
}
