package com.ixratia;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import backend.BackendServer;

import com.ixratia.utils.PreferenceUtils;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/**
 * Base of the app's tests: one backend replacement for each test class, the app's settings pointed
 * at it and cleared before each test, and the splash's permissions granted as a user would.
 */
public abstract class AppTest {
    protected static BackendServer server;
    private static Class<?> serverFor;
    protected Application app;

    @Before
    public void pointAppAtBackend() {
        // each test class starts from the seed (orders, users and uploads of one class don't reach the next),
        // on the same port, as the app keeps the hosts it read at its start
        if (serverFor != getClass()) {
            int port = 0;
            if (server != null) {
                port = server.port();
                server.stop();
            }
            server = BackendServer.start(BackendServer.DEFAULT_DATA, port);
            serverFor = getClass();
        }
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        PreferenceUtils.prefs.edit().clear().commit();
        PreferenceUtils.putString("domain", server.domain());
        PreferenceUtils.putString("huodonghost", server.webHost());
        PreferenceUtils.putString("waphost", server.webHost());
    }

    /** Runs the main looper until the condition holds; fails after the deadline. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
