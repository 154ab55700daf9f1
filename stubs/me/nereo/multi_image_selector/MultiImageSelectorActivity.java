// Stand-in for the multi-image-selector library's picker screen (outside code, missing from the bundled
// copy): a grid of the device's images (MultiImageSelectorFragment), a done button that returns the picked paths.
package me.nereo.multi_image_selector;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.ixratia.R;

public class MultiImageSelectorActivity extends FragmentActivity implements View.OnClickListener {
    /** How many images may be picked (default 9). */
    public static final String EXTRA_SELECT_COUNT = "max_select_count";
    /** The result: an ArrayList of the picked images' paths. */
    public static final String EXTRA_RESULT = "select_result";

    private MultiImageSelectorFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multi_image_selector);
        fragment = new MultiImageSelectorFragment();
        Bundle args = new Bundle();
        args.putInt(EXTRA_SELECT_COUNT, getIntent().getIntExtra(EXTRA_SELECT_COUNT, 9));
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(R.id.picker_grid_container, fragment).commitNow();
        findViewById(R.id.picker_done).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_RESULT, fragment.getSelected()));
        finish();
    }
}
