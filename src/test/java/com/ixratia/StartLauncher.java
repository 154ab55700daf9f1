package com.ixratia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (not part of the suite: its name matches no surefire include). Starts the
 * backend replacement and the launcher activity under Robolectric, prints the screens it passes
 * through, and follows each started activity: mvn -B -ntp test -Dtest=StartLauncher
 */
@RunWith(RobolectricTestRunner.class)
public class StartLauncher extends AppTest {
    @Test
    public void start() {
        System.out.println("backend at " + server.domain());
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = show(intent);
        // a first run shows the guide pages: page to the last one and tap it, as a user would
        ViewPager guide = splash.findViewById(R.id.view_pager);
        waitFor("the guide or the home screen", () -> guide.getAdapter() != null || shadowOf(splash).peekNextStartedActivity() != null);
        if (guide.getAdapter() != null) {
            System.out.println("GUIDE with " + guide.getAdapter().getCount() + " pages");
            guide.setCurrentItem(guide.getAdapter().getCount() - 1);
            shadowOf(Looper.getMainLooper()).idle();
            guide.getChildAt(guide.getChildCount() - 1).performClick();
        }
        waitFor("the home screen", () -> shadowOf(splash).peekNextStartedActivity() != null);
        show(shadowOf(splash).getNextStartedActivity());
    }

    private static Activity show(Intent intent) {
        Activity activity = Robolectric.buildActivity(launched(intent), intent).setup().get();
        System.out.println("STARTED " + activity.getComponentName().flattenToShortString());
        dump(activity.getWindow().getDecorView(), "  ");
        return activity;
    }

    private static Class<? extends Activity> launched(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void dump(View v, String indent) {
        String id = v.getId() == View.NO_ID ? "" : " #" + v.getResources().getResourceEntryName(v.getId());
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        String shown = v.getVisibility() == View.VISIBLE ? "" : " (hidden)";
        System.out.println(indent + v.getClass().getSimpleName() + id + text + shown);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ");
        }
    }
}
