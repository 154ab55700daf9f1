// Stand-in for the repackaged SlidingMenu library's activity base (outside code): a plain FragmentActivity.
package com.ixratia.third.slidemenu;

import android.support.v4.app.FragmentActivity;

public class SlidingFragmentActivity extends FragmentActivity {
}
