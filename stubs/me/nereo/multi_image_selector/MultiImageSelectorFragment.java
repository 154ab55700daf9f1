// Stand-in for the multi-image-selector library's grid fragment (outside code, missing from the bundled
// copy); the bundled PhotoDetailFragment only holds one.
package me.nereo.multi_image_selector;

import android.support.v4.app.Fragment;

public class MultiImageSelectorFragment extends Fragment {
}
