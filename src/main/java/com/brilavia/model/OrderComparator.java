package com.brilavia.model;

import com.edog.ELibrary;

import java.util.Comparator;

public class OrderComparator implements Comparator {

    static {
        ELibrary.getLibrary().i1("MTc3Mw==");
    }

    @Override
    public int compare(Object first, Object second) {
        // Both casts are unchecked. A non-PaymentOrder argument throws ClassCastException, while
        // null passes the cast.
        return compareOrders((PaymentOrder) first, (PaymentOrder) second);
    }

    public int compareOrders(PaymentOrder order1, PaymentOrder order2) {
        return 0;
    }

}
