package com.ixratia.presenter.lease;

/**
 * Drives the long-lease requests of LongLeaseFragment (no calls of it survive yet).
 */
public class YearLeaseController {
}
