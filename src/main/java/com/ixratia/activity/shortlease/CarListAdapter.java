/*
 * Supplies CarInfo rows to an AdapterView. getView inflates vehicle_list_item only for a fresh row
 * and keeps its child views in a ViewHolder stored as the view's tag. It then fills those views
 * from the car at the given position. The adapter keeps the caller's list reference rather than a
 * copy, so getCount and getCar read that list's current contents. Every row gets the same
 * caller-supplied click listener, plus its own position under a tag key, so one listener serves
 * all rows.
 */
package com.ixratia.activity.shortlease;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.model.CarInfo;

import java.util.ArrayList;
import java.util.HashMap;

public class CarListAdapter extends BaseAdapter {
    static {
        // Runs once when the class loads, before any adapter exists, and passes a fixed string to
        // ELibrary's library object.
        ELibrary.getLibrary().i1("MjU0OA==");
    }

    /**
     * Used both to inflate rows and to format the price, total and stock strings.
     */
    private Context context;
    /**
     * One shared instance for all rows; the handler tells rows apart by the position tag that
     * getView sets.
     */
    private View.OnClickListener clickListener;
    private ArrayList<CarInfo> cars;
    private boolean selectMode = false;
    private ArrayList<HashMap<Integer, Boolean>> checkedStates = new ArrayList();

    public CarListAdapter(Context context, ArrayList<CarInfo> data, View.OnClickListener listener) {
        this.context = context;
        this.cars = data;
        this.clickListener = listener;
        init();
    }

    public void init() {
    }

    @Override
    public int getCount() {
        return cars.size();
    }

    @Override
    public Object getItem(int position) {
        return getCar(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an item's id changes when items ahead of it are
        // removed or the list is reordered.
        return (long) position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a fresh row pays for inflation and the findViewById lookups. A recycled row brings
        // its ViewHolder back through getTag.
        if (convertView == null) {
            // Passing parent with attachToRoot false gives the row its layout params without
            // adding it, because the AdapterView adds rows itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.vehicle_list_item, parent, false);
            holder = new ViewHolder();
            holder.imageView = (ImageView) convertView.findViewById(R.id.vehicle_item_image);
            holder.nameView = (TextView) convertView.findViewById(R.id.vehicle_item_name);
            holder.subtitleView = (TextView) convertView.findViewById(R.id.vehicle_item_info);
            holder.tagView = (TextView) convertView.findViewById(R.id.vehicle_item_tag);
            holder.priceView = (TextView) convertView.findViewById(R.id.vehicle_item_price);
            holder.noteView = (TextView) convertView.findViewById(R.id.vehicle_item_total);
            holder.countView = (TextView) convertView.findViewById(R.id.vehicle_item_stock);
            convertView.setTag(holder);
        } else {
            // This relies on the untagged tag being the ViewHolder. The keyed tag set further down
            // is stored separately and does not replace it.
            holder = (ViewHolder) convertView.getTag();
        }
        CarInfo car = getCar(position);
        holder.nameView.setText(car.displayName);
        // Joins brand, gearbox and seat count with single spaces and ends with 座; for example A, B
        // and 5 give "A B 5座".
        holder.subtitleView.setText(car.brandName + " " + car.gearbox + " " + car.seatCount + "座");
        holder.tagView.setText(car.promotionText);
        holder.priceView.setText(context.getString(R.string.vehicle_day_price, car.dailyPrice));
        // The total's count is priceText parsed as an integer, divided by dailyPrice; for example
        // "600" and 200 give 3. An empty priceText or a zero dailyPrice yields 0, which avoids
        // both the parse and the division. Any other priceText must be non-null and hold a whole
        // number, because Integer.parseInt throws otherwise.
        holder.noteView.setText(context.getString(R.string.vehicle_total, car.priceText.isEmpty() || car.dailyPrice == 0 ? 0 : Integer.parseInt(car.priceText) / car.dailyPrice, car.priceText));
        // An available car shows its quantity; an unavailable one shows the sold-out string, and
        // its quantity is not displayed.
        holder.countView.setText(car.available ? context.getString(R.string.vehicle_stock, car.quantity) : context.getString(R.string.vehicle_sold_out));
        // the row as a whole picks the car; its position goes with the click
        convertView.setTag(R.id.vehicle_item_name, position);
        // Tag and listener are both set on every bind, so a recycled row reports its new position,
        // not the one from its last use.
        convertView.setOnClickListener(clickListener);
        return convertView;
    }

    /**
     * Shared by getItem and getView. A position outside the list throws from ArrayList.get.
     */
    public CarInfo getCar(int position) {
        return cars.get(position);
    }

    public void selectCar(CarInfo carInfo) {
    }

    public void toggleCar(CarInfo carInfo) {
    }

    public HashMap<Integer, Boolean> getCheckedMap(int position, boolean isKanPinCar) {
        return null;
    }

    public void bindViews(ImageView imageView, TextView textView, RelativeLayout layout, String imgUrl, String title, int position, int index) {
    }

    /**
     * Cached child views of one row. getView fills and reads seven of these fields: imageView,
     * nameView, subtitleView, tagView, priceView, noteView and countView.
     */
    class ViewHolder {
        LinearLayout badgeLayout;
        ImageView badgeView;
        TextView hintView;
        TextView countView;
        LinearLayout detailLayout;
        TextView subtitleView;
        TextView nameView;
        TextView ratingView;
        TextView priceView;
        TextView sizeView;
        TextView tagView;
        TextView engineView;
        TextView fuelView;
        TextView gearView;
        TextView seatView;
        LinearLayout priceLayout;
        LinearLayout middleLayout;
        LinearLayout infoLayout;
        LinearLayout bottomLayout;
        LinearLayout featureLayout;
        LinearLayout extraLayout;
        LinearLayout footerLayout;
        ImageView iconView;
        ImageView imageView;
        ImageView arrowView;
        LinearLayout topLayout;
        TextView noteView;
        ImageView labelIcon;
        ImageView statusIcon;
        RelativeLayout tagLayout;
        RelativeLayout fuelLayout;
        RelativeLayout gearLayout;
        RelativeLayout seatLayout;
        RelativeLayout imageLayout;
        TextView plateView;
    }
}
