// Stand-in for the multi-image-selector library's picker screen (outside code, missing from the bundled
// copy); the bundled PhotoDetailFragment only holds one. No app screen picks images.
package me.nereo.multi_image_selector;

import android.support.v4.app.FragmentActivity;

public class MultiImageSelectorActivity extends FragmentActivity {
}
