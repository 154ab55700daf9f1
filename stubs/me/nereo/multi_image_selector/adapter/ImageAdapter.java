// Stand-in for the multi-image-selector library's image grid adapter type (outside code, missing from
// the bundled copy); the bundled FolderClickListener only holds one and its row holder.
package me.nereo.multi_image_selector.adapter;

public class ImageAdapter {
    public static class ViewHolder {
    }
}
