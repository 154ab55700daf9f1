package com.ixratia.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixratia.AppTest;
import com.ixratia.activity.index.ActivitySplash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest extends AppTest {

    @Test
    public void anUncaughtExceptionAfterTheStartLeavesItsStackTraceAndReachesTheSystemHandler() throws Exception {
        List<Throwable> system = new ArrayList<>();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> system.add(e));
        try {
            Robolectric.buildActivity(ActivitySplash.class,
                    app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
            waitFor("the crash handler", () -> Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);

            RuntimeException crash = new IllegalStateException("order list broke");
            Thread thread = new Thread(() -> { throw crash; }, "worker-7");
            thread.start();
            thread.join();

            assertEquals(List.of(crash), system);
            File[] logs = new File(StoragePaths.externalAppDir, "crash").listFiles();
            assertEquals(1, logs.length);
            String log = new String(Files.readAllBytes(logs[0].toPath()), "UTF-8");
            assertTrue(log, log.contains("worker-7"));
            assertTrue(log, log.contains("java.lang.IllegalStateException: order list broke"));
            assertTrue(log, log.contains("at " + CrashHandlerTest.class.getName()));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(null);
        }
    }
}
