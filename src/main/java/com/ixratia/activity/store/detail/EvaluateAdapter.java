package com.ixratia.activity.store.detail;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.model.Evaluation;
import com.ixratia.model.StopPoint;

import java.util.ArrayList;

/**
 * Adapter for evaluation rows. It passes 0 as the layout resource, so getView must build every row
 * itself.
 */
public class EvaluateAdapter extends ArrayAdapter<Evaluation> {
    private Context context;
    private LayoutInflater inflater;
    private Evaluation selectedItem;

    static {
        ELibrary.getLibrary().i1("MjY2Mg==");
    }

    public EvaluateAdapter(Context context) {
        super(context, 0);
        this.context = context;
    }

    public void setEvaluations(ArrayList<Evaluation> evaluations) {
    }

    @Override
    public long getItemId(int index) {
        // A row's id is just its position, so ids change when the data changes.
        return (long) index;
    }

    @Override
    public View getView(int index, View convertView, ViewGroup parent) {
        return null;
    }

    private SpannableStringBuilder buildTagSpan(ArrayList<String> tags) {
        return null;
    }

    private void loadImage(ImageView imageView, String url) {
    }

    private ArrayList<String> extractPhotoUrls(ArrayList<StopPoint> points) {
        return null;
    }

    private void highlightItem(int index, int photoIndex) {
    }

    private class ItemClickListener implements View.OnClickListener {
        int position;

        private int groupId;

        static {
            ELibrary.getLibrary().i1("MjY2MQ==");
        }

        /**
         * Stores the row position and groupId at construction, for use when the click arrives.
         */
        public ItemClickListener(int position, int groupId) {
            this.position = position;
            this.groupId = groupId;
        }

        @Override
        public void onClick(View view) {
        }
    }

    /**
     * Holds the child views of one row.
     */
    class ViewHolder {
        public ImageView avatarView;
        public TextView nameView;
        public TextView dateView;
        public TextView scoreLabel;
        public RatingBar ratingBar;
        public TextView commentView;
        public TextView replyView;
        public TextView titleView;
        public LinearLayout photoLayout;
        public LinearLayout replyLayout;
    }
}
