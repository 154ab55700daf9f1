/*
 * List adapter that draws invoice addresses and wires each row's edit and delete icons. getView
 * reuses row views through an AddressViewHolder kept in the view tag and fills the texts from the
 * AdInfo at that row. It shows the check icon only when enabled is set and the parent ListView
 * marks the row checked. The edit icon starts the address editor. The delete icon opens a yes/no
 * dialog whose yes branch asks the server to remove the address.
 */
package com.ixratia.activity.myself;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ListView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.widget.CustomDialog;
import com.ixratia.model.AdInfo;

import java.util.List;

public class InvoiceAddressAdapter extends BaseAdapter implements View.OnClickListener {

    /**
     * Must be an Activity, because the edit listener casts it, and a MyselfInvoiceActivity for
     * deletes.
     */
    Context context;

    /**
     * Stored as given and read on every getCount, getItem and getView; it must be non-null before
     * the list asks for rows.
     */
    private List<AdInfo> addresses;

    /**
     * When false, no row shows its check icon, whatever the list's checked state.
     */
    public boolean enabled;

    static {
        ELibrary.getLibrary().i1("MjM2NA==");
    }

    public InvoiceAddressAdapter() {

    }

    public InvoiceAddressAdapter(Context context, List<AdInfo> addresses) {
        this.context = context;
        this.addresses = addresses;
    }

    @Override
    public int getCount() {
        return addresses.size();
    }

    @Override
    public Object getItem(int position) {
        return addresses.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        AddressViewHolder holder;
        // Only a newly inflated row runs the findViewById lookups; recycled rows get their holder
        // back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_invoice_address, parent, false);
            holder = new AddressViewHolder();
            holder.root = convertView;
            holder.defaultIcon = (ImageView) convertView.findViewById(R.id.invoice_address_check);
            holder.nameView = (TextView) convertView.findViewById(R.id.invoice_address_name);
            holder.phoneView = (TextView) convertView.findViewById(R.id.invoice_address_phone);
            holder.postcodeView = (TextView) convertView.findViewById(R.id.invoice_address_postcode);
            holder.addressView = (TextView) convertView.findViewById(R.id.invoice_address_text);
            holder.editIcon = (ImageView) convertView.findViewById(R.id.invoice_address_edit);
            holder.deleteIcon = (ImageView) convertView.findViewById(R.id.invoice_address_delete);
            // The adapter itself is the delete listener, set once per inflated row. The row's
            // position travels in the icon's tag, which is refreshed on every bind.
            holder.deleteIcon.setOnClickListener(this);
            convertView.setTag(holder);
        } else {
            holder = (AddressViewHolder) convertView.getTag();
        }
        AdInfo address = addresses.get(position);
        holder.nameView.setText(address.name);
        holder.phoneView.setText(address.mobile);
        holder.postcodeView.setText(address.zipCode);
        // Region parts are joined with no separator and a space before the street: province A,
        // city B, district C and street D give "ABC D".
        holder.addressView.setText(address.province + address.city + address.district + " " + address.street);
        // The parent must be a ListView for this cast. isItemChecked reflects the list's choice
        // mode, so a list without a checkable mode shows no check icons.
        holder.defaultIcon.setVisibility(enabled && ((ListView) parent).isItemChecked(position) ? View.VISIBLE : View.INVISIBLE);
        // A fresh edit listener on each bind keeps a recycled row from carrying an old position.
        holder.editIcon.setOnClickListener(new AddressEditClickListener(this, position));
        holder.deleteIcon.setTag(position);
        return convertView;
    }


    /**
     * The tag must be the Integer that getView set on the delete icon, so the dialog targets the
     * row currently shown.
     */
    @Override
    public void onClick(View v) {
        // a row's delete icon: asks first
        deleteItem((Integer) v.getTag());
    }

    /**
     * The yes listener carries the position and sends the removal; the no listener only closes the
     * dialog.
     */
    private void deleteItem(int position) {
        new CustomDialog.Builder(context).setMessageRes(R.string.myself_invoice_delete_address)
                .setPositiveButtonRes(R.string.action_yes, new AddressDeleteDialogListener(this, position))
                .setNegativeButtonRes(R.string.action_no, new AddressCancelDialogListener(this)).create().show();
    }

    /**
     * Caches one row's views so rebinding skips findViewById.
     */
    public static class AddressViewHolder {

        LinearLayout container;

        ImageView defaultIcon;

        TextView nameView;

        TextView postcodeView;

        TextView phoneView;

        TextView addressView;

        ImageView editIcon;

        ImageView deleteIcon;

        View root;
    }
}
