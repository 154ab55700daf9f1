/*
 * Shows the branch list from the detail reply in a new RentItemAdapter. The reply's message is
 * used both as the order's note and as the empty-list text.
 */
package com.ixratia.activity.drive;

class AllRentAdapterUpdater implements Runnable {

    final AllRentCarListListener parent;

    AllRentAdapterUpdater(AllRentCarListListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        // Only the exact string "1" turns on the same-day mark, and a null flag throws here.
        boolean sameday = parent.rent.rentOrder.rentInfo.sameDayFlag
                .equals("1");
        parent.rent.rentAdapter = new RentItemAdapter(parent.rent,
                parent.response.getDetail().branches, sameday);
        parent.rent.rentListView.setAdapter(parent.rent.rentAdapter);
        parent.rent.rentOrder.note = parent.response.getDetail().message;
        parent.rent.emptyView.setText(parent.response.getDetail().message);
    }

}
