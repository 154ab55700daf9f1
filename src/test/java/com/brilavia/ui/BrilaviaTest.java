package com.brilavia.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import brilaviapay.PayServer;

import com.brilavia.util.Config;
import com.ixratia.AppTest;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * Base of the payment SDK's tests: its own payment server stand-in, the demo launcher pointed at it.
 */
public abstract class BrilaviaTest extends AppTest {
    protected static PayServer payServer;

    @Before
    public void pointDemoAtPayServer() {
        if (payServer == null) {
            payServer = PayServer.start();
        }
        Config.savedCards.clear();
        app.getSharedPreferences(TestDemoActivity.SETTINGS, 0).edit().putString("test", payServer.url()).commit();
    }

    protected TestDemoActivity startDemo() {
        return Robolectric.buildActivity(TestDemoActivity.class).setup().get();
    }

    /** Waits for from to start an activity of type cls and starts it from that intent. */
    protected <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent[] started = new Intent[1];
        waitFor(cls.getSimpleName(), () -> {
            Intent i = shadowOf(from).getNextStartedActivity();
            while (i != null && !cls.getName().equals(i.getComponent().getClassName())) {
                i = shadowOf(from).getNextStartedActivity();
            }
            started[0] = i;
            return i != null;
        });
        return Robolectric.buildActivity(cls, started[0]).setup().get();
    }

    /** The texts of the latest dialog, joined by new lines. */
    protected static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? "" : texts(dialog.getWindow().getDecorView());
    }

    protected static void waitForDialog(String text) {
        waitFor("dialog with " + text, () -> dialogText().contains(text));
    }

    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
