package com.ixratia.activity.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ixratia.AppTest;
import com.ixratia.R;
import com.ixratia.activity.other.ActivityWeb;
import com.ixratia.webinfo.WebUrls;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HelpPagesTest extends AppTest {

    private <T extends android.app.Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(app, screen)).setup().get();
    }

    @Test
    public void feedbackTypedByTheUserReachesTheServer() {
        ActivityFeedback feedback = open(ActivityFeedback.class);
        assertEquals("意见反馈", feedback.getTitle().toString());
        ((EditText) feedback.findViewById(R.id.feedback_input)).setText("  还车网点太少  ");
        feedback.findViewById(R.id.feedback_submit).performClick();

        waitFor("the reply", feedback::isFinishing);
        List<JSONObject> got = server.store().feedback();
        assertEquals("还车网点太少", got.get(got.size() - 1).optString("content"));
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyFeedbackIsRefusedBeforeSending() {
        ActivityFeedback feedback = open(ActivityFeedback.class);
        int before = server.store().feedback().size();
        ((EditText) feedback.findViewById(R.id.feedback_input)).setText("   ");
        feedback.findViewById(R.id.feedback_submit).performClick();

        waitFor("the toast", () -> "请输入反馈内容".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(feedback.isFinishing());
        assertEquals(before, server.store().feedback().size());
    }

    @Test
    public void aHelpRowOpensItsWebPage() throws Exception {
        ActivityHelpCenter help = open(ActivityHelpCenter.class);
        assertEquals("帮助中心", help.getTitle().toString());
        ListView list = help.findViewById(R.id.help_center_list);
        assertEquals(4, list.getAdapter().getCount());
        TextView row = (TextView) list.getAdapter().getView(2, null, list);
        assertEquals("热门问题", row.getText().toString());
        assertTrue(row.getCompoundDrawables()[0] != null);

        list.performItemClick(row, 2, 2);
        Intent started = shadowOf(help).getNextStartedActivity();
        assertEquals(ActivityWeb.class.getName(), started.getComponent().getClassName());
        assertEquals(WebUrls.questionUrl, started.getStringExtra("web_url"));
        assertEquals(server.webHost() + "html/appinfo/question.html", WebUrls.questionUrl);
        assertEquals("热门问题", started.getStringExtra("web_title"));

        ActivityWeb web = Robolectric.buildActivity(ActivityWeb.class, started).setup().get();
        assertEquals("热门问题", web.getTitle().toString());
        assertEquals(WebUrls.questionUrl, shadowOf((WebView) web.findViewById(R.id.web)).getLastLoadedUrl());
    }

    @Test
    public void aServiceRowOpensItsServicePage() {
        ActivityHelpServices services = open(ActivityHelpServices.class);
        ListView list = services.findViewById(R.id.help_services_list);
        assertEquals(7, list.getAdapter().getCount());

        list.performItemClick(null, 6, 6);
        Intent started = shadowOf(services).getNextStartedActivity();
        assertEquals(ActivityWeb.class.getName(), started.getComponent().getClassName());
        assertEquals(WebUrls.service8Url, started.getStringExtra("web_url"));
        assertEquals(list.getAdapter().getItem(6), started.getStringExtra("web_title"));
    }

    @Test
    public void aboutLoadsTheAboutPageAndDestroysItsWebViewOnExit() {
        ActivityController<ActivityAbout> controller =
                Robolectric.buildActivity(ActivityAbout.class, new Intent(app, ActivityAbout.class)).setup();
        LinearLayout content = controller.get().findViewById(R.id.about_content_layout);
        WebView web = (WebView) content.getChildAt(0);
        assertEquals(WebUrls.aboutUsUrl, shadowOf(web).getLastLoadedUrl());

        controller.pause().stop().destroy();
        assertTrue(shadowOf(web).wasDestroyCalled());
        assertEquals(0, content.getChildCount());
    }
}
