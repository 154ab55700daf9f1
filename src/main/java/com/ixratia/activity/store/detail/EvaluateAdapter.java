/*
 * Binds Evaluation items to evaluate_item rows for EvaluateList. setEvaluations swaps the whole
 * contents with a single redraw. getView reuses rows through a ViewHolder stored as the view's
 * tag, and rebuilds the photo strip and reply text on every bind. Each photo's ItemClickListener
 * opens the image pager on that row's photos at the tapped index. Tag spans and URL extraction
 * come from ActivityStoreDetail's static helpers.
 */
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
import com.ixratia.R;
import com.ixratia.activity.image.ActivityImagePage;
import com.ixratia.image.GlobalImageLoader;
import com.ixratia.model.Evaluation;
import com.ixratia.model.StopPoint;

import java.util.ArrayList;

public class EvaluateAdapter extends ArrayAdapter<Evaluation> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * The row whose photos were last opened, set by highlightItem.
     */
    private Evaluation selectedItem;

    static {
        ELibrary.getLibrary().i1("MjY2Mg==");
    }

    public EvaluateAdapter(Context context) {
        super(context, 0);
        this.context = context;
    }

    /**
     * Notifications are turned off so that clear and addAll do not each redraw, then one
     * notifyDataSetChanged refreshes the list. The items are copied into the adapter's own list,
     * so later changes to the passed list need another call.
     */
    public void setEvaluations(ArrayList<Evaluation> evaluations) {
        setNotifyOnChange(false);
        clear();
        addAll(evaluations);
        notifyDataSetChanged();
    }

    /**
     * The id is just the row position.
     */
    @Override
    public long getItemId(int index) {
        return (long) index;
    }

    @Override
    public View getView(int index, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and its views are looked up once; a recycled row reuses the holder
        // from its tag.
        if (convertView == null) {
            // The inflater is created on the first bind and kept.
            if (inflater == null) {
                inflater = LayoutInflater.from(context);
            }
            convertView = inflater.inflate(R.layout.evaluate_item, parent, false);
            holder = new ViewHolder();
            holder.avatarView = (ImageView) convertView.findViewById(R.id.evaluate_item_card);
            holder.nameView = (TextView) convertView.findViewById(R.id.evaluate_item_name);
            holder.dateView = (TextView) convertView.findViewById(R.id.evaluate_item_date);
            holder.scoreLabel = (TextView) convertView.findViewById(R.id.evaluate_item_score);
            holder.ratingBar = (RatingBar) convertView.findViewById(R.id.evaluate_item_rating);
            holder.commentView = (TextView) convertView.findViewById(R.id.evaluate_item_comment);
            holder.titleView = (TextView) convertView.findViewById(R.id.evaluate_item_tags);
            holder.photoLayout = (LinearLayout) convertView.findViewById(R.id.evaluate_item_photos);
            holder.replyLayout = (LinearLayout) convertView.findViewById(R.id.evaluate_item_replies);
            holder.replyView = (TextView) convertView.findViewById(R.id.evaluate_item_reply);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Evaluation item = getItem(index);
        // cardType 3 shows the gold card, 5 the platinum one, and anything else the plain card.
        holder.avatarView.setImageResource(item.cardType == 3 ? R.drawable.myself_goldcard
                : item.cardType == 5 ? R.drawable.myself_platinumcard : R.drawable.myself_card);
        holder.nameView.setText(item.ownerName);
        holder.dateView.setText(item.extra);
        holder.scoreLabel.setText(String.valueOf(item.cardRating));
        holder.ratingBar.setRating(item.cardRating);
        holder.commentView.setText(item.description);
        holder.titleView.setText(buildTagSpan(item.tags));
        holder.titleView.setVisibility(item.tags.isEmpty() ? View.GONE : View.VISIBLE);
        // Photos are rebuilt on each bind because a recycled row still holds the previous item's
        // images.
        holder.photoLayout.removeAllViews();
        for (int i = 0; i < item.photos.size(); i++) {
            ImageView photo = new ImageView(context);
            // Each photo is 160 by 120 pixels, since LayoutParams sizes are in pixels.
            photo.setLayoutParams(new LinearLayout.LayoutParams(160, 120));
            loadImage(photo, item.photos.get(i).address);
            // The listener keeps the row index and the photo index.
            photo.setOnClickListener(new ItemClickListener(index, i));
            holder.photoLayout.addView(photo);
        }
        StringBuilder replies = new StringBuilder();
        // Replies are joined by newlines and each is prefixed with shen_zhou_hui_fu; the first
        // gets no leading newline.
        for (String answer : item.answers) {
            replies.append(replies.length() == 0 ? "" : "\n").append(context.getString(R.string.shen_zhou_hui_fu)).append(answer);
        }
        holder.replyView.setText(replies);
        // The reply block is hidden when there are no answers.
        holder.replyLayout.setVisibility(item.answers.isEmpty() ? View.GONE : View.VISIBLE);
        return convertView;
    }

    private SpannableStringBuilder buildTagSpan(ArrayList<String> tags) {
        return ActivityStoreDetail.buildTagSpan(context, tags);
    }

    private void loadImage(ImageView imageView, String url) {
        GlobalImageLoader.getInstance().loadUrlWithContext(context, url, 0, 0, imageView);
    }

    private ArrayList<String> extractPhotoUrls(ArrayList<StopPoint> points) {
        return ActivityStoreDetail.extractPhotoUrls(points);
    }

    /** Opens the row's photos at the tapped one. */
    private void highlightItem(int index, int photoIndex) {
        // The row is remembered in selectedItem before the pager starts.
        selectedItem = getItem(index);
        context.startActivity(ActivityImagePage.intent(context, extractPhotoUrls(selectedItem.photos), photoIndex));
    }

    /**
     * position holds the row and groupId the photo within it; both go to highlightItem.
     */
    private class ItemClickListener implements View.OnClickListener {
        int position;

        private int groupId;

        static {
            ELibrary.getLibrary().i1("MjY2MQ==");
        }

        public ItemClickListener(int position, int groupId) {
            this.position = position;
            this.groupId = groupId;
        }

        @Override
        public void onClick(View view) {
            highlightItem(position, groupId);
        }
    }

    /**
     * The views of one row, looked up once when it is inflated.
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
