package com.ixratia.view.view_order;

import com.ixratia.base.BaseFragmentActivity;

/**
 * The pay plan of a yearly rental; opened from the order detail and the order list with the
 * extra "orderId".
 */
public class YearRentPayPlanActivity extends BaseFragmentActivity {
}
