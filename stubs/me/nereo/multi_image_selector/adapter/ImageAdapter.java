// Stand-in for the multi-image-selector library's image grid adapter (outside code, missing from the bundled
// copy): one cell per image with its check mark; the bundled FolderClickListener picks or unpicks a cell.
package me.nereo.multi_image_selector.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ixratia.R;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.model.Image;

public class ImageAdapter extends BaseAdapter {
    private final Context context;
    private final List<Image> images;
    final int maxCount;
    /** The picked images' paths, in the order they were picked. */
    public final ArrayList<String> selected = new ArrayList<String>();

    public ImageAdapter(Context context, List<Image> images, int maxCount) {
        this.context = context;
        this.images = images;
        this.maxCount = maxCount;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Image getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_multi_image, parent, false);
            new ViewHolder(convertView);
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        holder.bind(getItem(position), selected.contains(getItem(position).path));
        convertView.setOnClickListener(new FolderClickListener(this, position, holder));
        return convertView;
    }

    public static class ViewHolder {
        ImageView imageView;
        ImageView checkView;

        ViewHolder(View view) {
            imageView = (ImageView) view.findViewById(R.id.image);
            checkView = (ImageView) view.findViewById(R.id.select);
            view.setTag(this);
        }

        void bind(Image image, boolean checked) {
            imageView.setImageBitmap(BitmapFactory.decodeFile(image.path));
            checkView.setSelected(checked);
        }
    }
}
