/*
 * Opens the target of a tapped home banner. items holds ServiceRequest entries in page order, so
 * the index passed to onTouchPoint picks the banner; its url goes either to SchemeRouter or, with
 * its title, to ActivityWeb.
 */
package com.ixratia.activity.index;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PointF;
import android.text.TextUtils;

import com.edog.ELibrary;
import com.ixratia.activity.other.ActivityWeb;
import com.ixratia.fragment.ZCChildViewPager;
import com.ixratia.model.ServiceRequest;
import com.ixratia.utils.SchemeRouter;

import java.util.ArrayList;

class FragmentMainPageListener implements ZCChildViewPager.PointTouchListener
{
    final FragmentMain fragmentMain;
    final ArrayList items;
    
    static {
        ELibrary.getLibrary().i1("MjE4Mg==");
    }
    
    FragmentMainPageListener(final FragmentMain fragmentMain, final ArrayList items) {
        this.fragmentMain = fragmentMain;
        this.items = items;
    }
    
    @Override
    public void onTouchPoint(final int n, final PointF pointF) {
        // a tap on banner n opens its page: a zuche:// link through the router, else the in-app browser
        final Activity activity = fragmentMain.getActivity();
        // A detached fragment has no activity, and an index outside the list has no banner; either
        // case ends the tap silently.
        if (activity == null || n < 0 || n >= items.size()) return;
        final ServiceRequest banner = (ServiceRequest) items.get(n);
        // A banner with a null or empty url does nothing when tapped.
        if (TextUtils.isEmpty(banner.url)) return;
        if (banner.url.startsWith("zuche://")) {
            SchemeRouter.getInstance(activity).handleDeepLink(banner.url);
        } else {
            // The same "web_url" and "web_title" extras are used by the help lists, so ActivityWeb
            // receives page and title the same way from every caller.
            activity.startActivity(new Intent(activity, ActivityWeb.class).putExtra("web_url", banner.url)
                    .putExtra("web_title", banner.title));
        }
    }
}
