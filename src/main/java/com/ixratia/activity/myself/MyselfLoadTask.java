/*
 * Fills the coin screen from the callback's model. It builds a fresh MyselfCouponAdapter over the
 * records, hides the list area when there are none, and writes the balance text from the coin
 * count.
 */
package com.ixratia.activity.myself;

import android.view.View;

import com.ixratia.R;

class MyselfLoadTask implements Runnable {

    final ChinaCoinCallback holder;

    MyselfLoadTask(ChinaCoinCallback holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        MyselfCouponAdapter adapter = new MyselfCouponAdapter(holder.activity, holder.model.getRecords());
        holder.activity.coinList.setAdapter(adapter);
        if (holder.model.getRecords().size() == 0) {
            // GONE rather than INVISIBLE, so the empty list takes no room.
            holder.activity.listLayout.setVisibility(View.GONE);
        }
        holder.activity.balanceText.setText(holder.activity.getString(R.string.myself_chinacoin_unit, holder.model.getCoinCount()));
    }
    
}
