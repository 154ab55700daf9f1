// Stand-in for the multi-image-selector library's grid fragment (outside code, missing from the bundled
// copy): the device's images from the media store, newest first, in a grid where a tap picks or unpicks one.
package me.nereo.multi_image_selector;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.adapter.ImageAdapter;
import me.nereo.multi_image_selector.model.Image;

public class MultiImageSelectorFragment extends Fragment {
    private ImageAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GridView grid = new GridView(getActivity());
        grid.setNumColumns(3);
        adapter = new ImageAdapter(getActivity(), loadImages(), getArguments().getInt(MultiImageSelectorActivity.EXTRA_SELECT_COUNT));
        grid.setAdapter(adapter);
        return grid;
    }

    public ArrayList<String> getSelected() {
        return adapter.selected;
    }

    private List<Image> loadImages() {
        List<Image> images = new ArrayList<Image>();
        String[] columns = { MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATE_ADDED };
        Cursor cursor = getActivity().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return images;
        }
        while (cursor.moveToNext()) {
            images.add(new Image(cursor.getString(0), cursor.getString(1), cursor.getLong(2)));
        }
        cursor.close();
        return images;
    }
}
