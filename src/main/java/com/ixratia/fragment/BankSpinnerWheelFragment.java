package com.ixratia.fragment;

import android.support.v4.app.Fragment;

/**
 * A wheel picker fragment; only its listener classes refer to it.
 */
public class BankSpinnerWheelFragment extends Fragment {
}
